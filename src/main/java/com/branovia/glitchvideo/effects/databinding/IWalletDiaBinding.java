/*
 * Declares the binding type for the i_wallet_dia layout, exposing its amount and count text views
 * and holding the bound WalletItem in mItem. A concrete subclass implements setItem and fills the
 * views. Static inflate and bind methods create instances for this layout through the library,
 * using the default component unless one is passed.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.WalletItem;

public abstract class IWalletDiaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected WalletItem mItem;

  /**
   * The local field count goes to the base class, and the two views are stored as the subclass
   * found them.
   */
  public IWalletDiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  public abstract void setItem(@Nullable WalletItem item);

  @Nullable
  public WalletItem getItem() {
    return mItem;
  }

  @NonNull
  public static IWalletDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload, which supplies the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IWalletDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IWalletDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IWalletDiaBinding>inflateInternal(inflater, R.layout.i_wallet_dia, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IWalletDiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root is not added anywhere and must be attached
    // by the caller.
    return ViewDataBinding.<IWalletDiaBinding>inflateInternal(inflater, R.layout.i_wallet_dia, null, false, component);
  }

  public static IWalletDiaBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IWalletDiaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for i_wallet_dia to this type.
    return (IWalletDiaBinding)bind(component, view, R.layout.i_wallet_dia);
  }
}
