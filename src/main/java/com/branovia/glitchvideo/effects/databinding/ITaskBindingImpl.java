/*
 * Holds the views of a task row, all looked up by id, and stores a TaskItem without writing any of
 * its fields to the views. setItem only keeps the reference, and executeBindings only clears the
 * dirty flags. The flag word starts at -1, and the constructor's invalidateAll replaces it with
 * the invalidate-all bit, which the first pass then clears.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

public class ITaskBindingImpl extends ITaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids take slots 1 to 5 behind the root at slot 0, matching the six slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_box, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.tv_remain, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0 (0x1L): item, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    public ITaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ITaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so tv_progress in slot 4 is passed before
        // tv_remain in slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 1 is the item variable; any other id returns false and leaves the item as it was.
        if (1 == variableId) {
            setItem((app.model.TaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.TaskItem Item) {
        // Only the field changes here, and getItem returns this value.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit under the lock without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
