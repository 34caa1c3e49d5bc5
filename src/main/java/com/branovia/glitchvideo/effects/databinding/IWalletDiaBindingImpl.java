/*
 * Binds a WalletItem to the i_wallet_dia layout, putting its amount in tvAmount and a
 * remaining-count string in tvCount. All three views are found by binding tag, so no id map is
 * needed. setItem and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the instance lock and then writes both views.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.branovia.glitchvideo.effects.R;

public class IWalletDiaBindingImpl extends IWalletDiaBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; every slot comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public IWalletDiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 tvCount and 2 tvAmount, as the constructor's
        // casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IWalletDiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
        // Returns false for any id other than 1, so callers can tell the variable was not used.
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((app.model.WalletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.WalletItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together, so bits set after this point cause another pass.
            mDirtyFlags = 0;
        }
        app.model.WalletItem item = mItem;
        int itemRemainCount = 0;
        java.lang.String itemAmount = null;
        java.lang.String remainCountText = null;

        // Either bit enables the block: 0x1 after setItem, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.remainCount
                    itemRemainCount = item.remainCount;
                    // read item.amount
                    itemAmount = item.amount;
                }


                // read @string/arg_withdraw_remain_count
                remainCountText = tvCount.getResources()
                    .getString(R.string.arg_withdraw_remain_count, itemRemainCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, remainCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
