/*
 * Binds a WithdrawRecord to a row of the i_withdraw_history layout, copying its amount, content
 * and state into text views and formatting its time as a date string. The five views are located
 * by binding tag only. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and either leads to
 * executeBindings. It clears the bits under the instance lock and rewrites all four text views
 * together.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.util.Date;

public class IWithdrawHistoryBindingImpl extends IWithdrawHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 root, 1 tvContent, 2 tvAmount, 3 tvDate, 4 tvState.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes the views before any record is set.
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
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            // Only id 1 is handled. Any other id returns false, and a value that is not a
            // WithdrawRecord fails at the cast.
            setItem((app.model.WithdrawRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.WithdrawRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so a pending invalidation bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen under one lock, so bits set during the view updates are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        app.model.WithdrawRecord item = mItem;
        java.lang.String itemState = null;
        java.lang.String itemContent = null;
        java.lang.String itemDate = null;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, and no date is formatted.
                if (item != null) {
                    // read item.state
                    itemState = item.state;
                    // read item.content
                    itemContent = item.content;
                    // format item.time as a date and time
                    Date date = new Date(item.time);
                    // Date treats the time as milliseconds since the epoch. The formatter uses the
                    // default date and time styles and the device's default locale and time zone,
                    // so a time of 0 shows the epoch instant in the local zone. A new formatter is
                    // fetched on every pass.
                    itemDate = DateFormat.getDateTimeInstance().format(date);
                    // read item.amount
                    itemAmount = item.amount;
                }
        }
        // Same mask as above: all four views are rewritten whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, itemState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
