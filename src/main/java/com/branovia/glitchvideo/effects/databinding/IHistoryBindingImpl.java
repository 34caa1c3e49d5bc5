/*
 * Fills the history row from a DramaItem, copying the drama's cover, title and series text plus a
 * watched-up-to line into four views. setItem stores the item, sets dirty bit 1 and requests a
 * rebind. invalidateAll sets bit 2. executeBindings takes and clears both bits in one locked step,
 * then updates the views only if either was set. Every view is found by its layout tag, so no id
 * map is needed.
 */
package com.branovia.glitchvideo.effects.databinding;

import app.text.StringFormat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.crypto.ListImageLoader;

import com.bytedance.sdk.dp.DPDrama;

import app.model.DramaItem;

public class IHistoryBindingImpl extends IHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because each view in this layout is reached through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public IHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the image, title, series and now views at 1 to 4, as the
        // constructor's casts read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.now.setTag(null);
        this.tvName.setTag(null);
        this.tvSeries.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs with a null item unless setItem comes first.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything. executeBindings tests bits 1 and 2 together, so this
            // bit alone causes a full refresh.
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
            // Only id 1 is handled. Any other id returns false and nothing is stored.
            setItem((DramaItem) variable);
        }
        return z;
    }

    public void setItem(@Nullable DramaItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // For example, after construction the flags are 2 and setItem makes them 3. The next
            // executeBindings reads 3 and stores 0.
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
        String progressText;
        String seriesText;
        // The snapshot and reset share one lock, so a bit set by a later setItem survives into the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DramaItem item = this.mItem;
        String name = null;
        String description = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null item every value stays null, so all four views receive null.
            if (item != null) {
                drama = item.drama;
                seriesText = item.getSeriesText();
                // The progress line joins a fixed prefix, the drama index and a fixed suffix. For
                // index 12 it is the prefix, 12 and the suffix.
                description = StringFormat.concat("观看到第", item.drama.index, "集");
            } else {
                drama = null;
                seriesText = null;
                description = null;
            }
            // Cover and title come only from a present drama.
            if (drama != null) {
                name = drama.title;
                coverImage = drama.coverImage;
            } else {
                coverImage = null;
            }
            // After these swaps, progressText holds the progress text, description holds the title and
            // name holds the cover image string. The calls below depend on this mapping.
            progressText = description;
            description = name;
            name = coverImage;
        } else {
            progressText = null;
            seriesText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Uses the thumbnail loader, unlike the cover in the full drama binding, which uses
            // loadImage.
            ListImageLoader.loadThumbnail(this.image, name);
            TextViewBindingAdapter.setText(this.now, progressText);
            TextViewBindingAdapter.setText(this.tvName, description);
            TextViewBindingAdapter.setText(this.tvSeries, seriesText);
        }
    }
}
