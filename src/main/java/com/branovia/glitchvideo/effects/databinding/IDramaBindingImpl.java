/*
 * Concrete binding for i_drama that copies a DramaItem into the cover image, state text and title
 * views. setItem stores the item and sets a dirty bit, and the inherited rebind machinery later
 * calls executeBindings. executeBindings snapshots and clears the bits under the object's lock,
 * then re-reads the item. Bit 0x1 means the item changed and 0x2 means everything is invalid;
 * either one rewrites all three views.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

import app.model.DramaItem;

public class IDramaBindingImpl extends IDramaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only label is found by id, into slot 4. Slots 0 to 3 (root, image, title, state) are located
    // by their binding tags, which is why mapBindings gets 5 slots.
    sViewsWithIds.put(R.id.label, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public IDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout: 1 image, 4 label, 3 state, 2 title. The local field count is
    // 0 because no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags after mapBindings has used them to find these views, leaving the
    // tags free for the app.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.state.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Guarantees the first executeBindings writes all views even if setItem is never called; the
    // item is then null, and the views get null values.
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
      // Any set bit, including the initial 0x2, counts as pending.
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
      setItem((DramaItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DramaItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2. For example, right after construction the flags are 0x2, setItem
      // makes them 0x3, and the next executeBindings reads 0x3, clears to 0 and rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The item is a plain reference, not an observable, so changes inside it never trigger a
    // rebind; calling setItem again is the way to refresh.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setItem racing with this pass sets fresh bits and
      // gets its own later rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemDramaTitle = null;
    java.lang.String itemStateText = null;
    java.lang.String itemDramaCoverImage = null;
    com.bytedance.sdk.dp.DPDrama itemDrama = null;
    DramaItem item = mItem;

    // A null item or a null drama leaves the matching locals null, so the text views are set to
    // null text rather than keeping earlier values.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.drama
          itemDrama = item.drama;
          // read item.stateText()
          itemStateText = item.stateText();
        }
        if (itemDrama != null) {
          // read item.drama.title
          itemDramaTitle = itemDrama.title;
          // read item.drama.coverImage
          itemDramaCoverImage = itemDrama.coverImage;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cover value goes to StringDecoder.loadImage with the image view. The state text comes
      // from the item itself, while the title and cover come from its drama.
      StringDecoder.loadImage(this.image, itemDramaCoverImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, itemStateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDramaTitle);
    }
  }
}
