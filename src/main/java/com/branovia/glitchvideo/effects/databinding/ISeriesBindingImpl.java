/*
 * Holds the views of a series row without binding any data. All three views are found by id, and
 * executeBindings does nothing but clear the dirty flag. The single flag bit only records an
 * invalidate-all, so hasPendingBindings turns false after the first pass.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

public class ISeriesBindingImpl extends ISeriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map img to slot 1, cover to slot 2 and tv_episode to slot 3; with the root at
        // slot 0 that makes the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.tv_episode, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0 (0x1L): invalidate all
    private long mDirtyFlags = -1L;
    public ISeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ISeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cover first, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and queues a pass; because the pass only clears flags, this ends the pending
        // state begun by the -1 start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; the flags are only reset under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
