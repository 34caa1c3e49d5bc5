/*
 * Binds a DramaItem to a search result card: the cover image, title, series text and a description
 * text view; the guideline and the add control are only looked up. setItem or invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits under the
 * lock and pushes the drama fields into the views in one pass. The image and texts are found by
 * binding tag, while the guideline and add control are found by id through sViewsWithIds.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

public class ISearchBindingImpl extends ISearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 and 6, after the root at 0 and the four tagged views at 1
        // to 4, which gives the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.bt_add, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The description text view has no public field, so it is kept here after the constructor
     * pulls it from slot 4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // bit 0 (0x1L): item, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    public ISearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ISearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's field order, so slot 6 comes first as btAdd
        // and slot 5 becomes the guideline.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvSeries.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues the first pass only after every view has been stored
        // and untagged.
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
        // Variable id 1 is the item; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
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
            // OR keeps any invalidate-all bit that is already waiting, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and the reset share one lock, so a bit set after this point survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSeriesText = null;
        com.bytedance.sdk.dp.DPDrama itemDrama = null;
        java.lang.String itemDramaDesc = null;
        java.lang.String coverImage = null;
        java.lang.String itemDramaTitle = null;

        app.model.DramaItem item = mItem;

        // Either the item bit or the invalidate-all bit (mask 0x3) recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.seriesText
                    itemSeriesText = item.getSeriesText();
                    // read item.drama
                    itemDrama = item.drama;
                }


                // A null item leaves itemDrama and the series text null, so description, cover and
                // title stay null and are still passed to the views.
                if (itemDrama != null) {
                    // read item.drama.desc
                    itemDramaDesc = itemDrama.desc;
                    // read item.drama.coverImage
                    coverImage = itemDrama.coverImage;
                    // read item.drama.title
                    itemDramaTitle = itemDrama.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This layout calls loadImage, not the loadCover used by the recent row, and the cover
            // string it passes may be null.
            app.crypto.StringDecoder.loadImage(this.image, coverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDramaDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDramaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeries, itemSeriesText);
        }
    }
}
