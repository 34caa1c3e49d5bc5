/*
 * Declares the binding type for the i_wallet_act layout. Public fields expose its seven views, and
 * the protected mItem holds the bound WalletItem. A concrete subclass implements setItem and
 * writes the views. Callers obtain instances through the static inflate or bind methods, which go
 * through the data-binding library with this layout's id.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.WalletItem;

public abstract class IWalletActBinding extends ViewDataBinding {
  @NonNull
  public final TextView btWithdraw;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final View linBottom;

  @NonNull
  public final View linTop;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Written by the subclass's setItem and returned as the same reference by getItem, and read by
   * the subclass when it rebinds.
   */
  @Bindable
  protected WalletItem mItem;

  /**
   * The _localFieldCount argument tells the base class how many observable fields to track. The
   * view arguments are stored exactly as the subclass found them.
   */
  public IWalletActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btWithdraw, AppCompatImageView ivState, View linBottom, View linTop, ProgressBar pb,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithdraw = btWithdraw;
    this.ivState = ivState;
    this.linBottom = linBottom;
    this.linTop = linTop;
    this.pb = pb;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  public abstract void setItem(@Nullable WalletItem item);

  @Nullable
  public WalletItem getItem() {
    return mItem;
  }

  @NonNull
  public static IWalletActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IWalletActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IWalletActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IWalletActBinding>inflateInternal(inflater, R.layout.i_wallet_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IWalletActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // attach it.
    return ViewDataBinding.<IWalletActBinding>inflateInternal(inflater, R.layout.i_wallet_act, null, false, component);
  }

  public static IWalletActBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IWalletActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library created a binding for i_wallet_act from this view.
    return (IWalletActBinding)bind(component, view, R.layout.i_wallet_act);
  }
}
