/*
 * Shows a LotteryItem's text in one label that is also the layout's root. setItem stores the item,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears
 * both bits under the lock and writes the text when either was set.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.LotteryItem;

public class ILotteryBindingImpl extends ILotteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public ILotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the label itself is the root, so bindings[0] feeds the label field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ILotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.label.setTag(null);
        setRootTag(root);
        // Queues an initial pass that writes null to the label until an item is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites older bits. The value 2 still falls inside the mask of 3.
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
            // Only id 1 is accepted. Other ids return false, telling the caller the variable is
            // not part of this layout.
            setItem((LotteryItem) variable);
        }
        return z;
    }

    public void setItem(@Nullable LotteryItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String description;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock as the read means a concurrent setItem's bit is not
            // erased by this pass.
            this.mDirtyFlags = 0;
        }
        LotteryItem item = this.mItem;
        // No relevant bit or no item gives null text. For example, flags 1 with an item passes
        // item.text, while flags 0 skips the write below entirely.
        if ((dirtyFlags & 3) == 0 || item == null) {
            description = null;
        } else {
            description = item.text;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, description);
        }
    }
}
