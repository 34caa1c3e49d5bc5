/*
 * Binds a DramaItem to a recent-list row: a constraint-layout root holding one image and three
 * text views. setItem or invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the drama title,
 * cover, series text and watched-episode text from the item, and pushes them into the views. All
 * four views are found through their binding tags, which the constructor then clears.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IRecentBindingImpl extends IRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0 (0x1L): item, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    public IRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root and slots 1 to 4 are the tagged
        // image and text views. With no include or id table, each of these views must carry a
        // binding tag to be found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.now.setTag(null);
        this.tvName.setTag(null);
        this.tvSeries.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view already stored; it overwrites the initial -1
        // flags with only the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including the -1 value a new instance starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setItem, where a value that is not a
        // DramaItem fails the cast; any other id changes nothing and returns false.
        if (1 == variableId) {
            setItem((app.model.DramaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.DramaItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setItem that arrives during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSeriesText = null;
        java.lang.String itemWatchedText = null;
        com.bytedance.sdk.dp.DPDrama itemDrama = null;
        java.lang.String coverImage = null;
        java.lang.String itemDramaTitle = null;

        app.model.DramaItem item = mItem;

        // Mask 0x3 covers both the item bit and the invalidate-all bit, so either one refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.drama
                    itemDrama = item.drama;
                    // read item.seriesText
                    itemSeriesText = item.getSeriesText();
                    // read stringFormat("观看到第", item.drama.index, "集")
                    itemWatchedText = app.text.StringFormat.format("观看到第", itemDrama != null ? itemDrama.index : 0, "集");
                }


                // With a null item or a null drama, title and cover stay null and are still passed
                // on to the views below.
                if (itemDrama != null) {
                    // read item.drama.title
                    itemDramaTitle = itemDrama.title;
                    // read item.drama.coverImage
                    coverImage = itemDrama.coverImage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.crypto.StringDecoder.loadCover(this.image, coverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.now, itemWatchedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDramaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeries, itemSeriesText);
        }
    }
}
