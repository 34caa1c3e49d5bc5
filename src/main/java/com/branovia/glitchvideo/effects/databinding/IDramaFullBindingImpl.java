/*
 * Binds a DramaItem to a full drama layout, filling five views with the drama's cover, title,
 * description, episode number and series text. setItem stores the item, sets dirty bit 1 and asks
 * for a rebind. invalidateAll sets bit 2. executeBindings then takes and clears the bits under the
 * object lock, reads mItem and writes the views. The constructor builds one array of views, found
 * by layout tag and by the ids in sViewsWithIds, and its slot numbers decide which view fills
 * which superclass field.
 */
package com.branovia.glitchvideo.effects.databinding;

import app.text.StringFormat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.crypto.ListImageLoader;

import com.bytedance.sdk.dp.DPDrama;
import com.branovia.glitchvideo.effects.R;

import app.model.DramaItem;

public class IDramaFullBindingImpl extends IDramaFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id. The numbers are their slots in the
        // bindings array, after slots 0 to 5, which the tagged views use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tv_make, 7);
        sViewsWithIds.put(R.id.bt_next, 8);
        sViewsWithIds.put(R.id.bt_add, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public IDramaFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 to 9: the root, five bound views and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IDramaFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (FrameLayout) bindings[6], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (AppCompatTextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        this.cover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEpisode.setTag(null);
        this.tvName.setTag(null);
        this.tvSeries.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views get written even if setItem is never called; in that
        // case they receive nulls.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone still passes the mask of 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        if (1 != variableId) {
            z = false;
        } else {
            z = true;
            // Only variable id 1 is accepted. A value of another type under that id fails the cast
            // with ClassCastException.
            setItem((DramaItem) variable);
        }
        return z;
    }

    public void setItem(@Nullable DramaItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any pending invalidation. For example, 2 from the constructor plus 1 here
            // gives 3, and a single later executeBindings handles both.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        DPDrama drama;
        long dirtyFlags;
        String coverImage;
        String seriesText;
        String episode;
        String dramaCover;
        // Reading and resetting under one lock means a setItem that arrives during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DramaItem item = this.mItem;
        String name = null;
        String description = null;
        String episodeText = null;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                drama = item.drama;
                // With a null drama the number falls back to 0. For index 5, StringFormat.concat
                // receives the fixed prefix, 5 and the fixed suffix.
                episode = StringFormat.concat("\u7b2c", drama != null ? drama.index : 0, "\u96c6");
                seriesText = item.getSeriesText();
                dramaCover = null;
            } else {
                dramaCover = null;
                drama = null;
                episode = null;
                seriesText = null;
            }
            // An item without a drama still gets episode and series text, but title, description
            // and cover stay null.
            if (drama != null) {
                name = drama.title;
                description = drama.desc;
                dramaCover = drama.coverImage;
            }
            episodeText = episode;
            coverImage = dramaCover;
        } else {
            coverImage = null;
            seriesText = null;
            description = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs only when bit 1 or 2 was set; null values are passed through to the loader and
            // text adapters unchanged.
            ListImageLoader.loadImage(this.cover, coverImage);
            TextViewBindingAdapter.setText(this.tvDesc, description);
            TextViewBindingAdapter.setText(this.tvEpisode, episodeText);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvSeries, seriesText);
        }
    }
}
