/*
 * Declares the single tvMost text view of the i_vip layout plus a bindable VipItem slot, and
 * provides inflate and bind entry points. All inflate overloads end in ViewDataBinding's
 * inflateInternal with R.layout.i_vip. The overloads without a component supply DataBindingUtil's
 * default component.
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

import app.model.VipItem;

public abstract class IVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMost;

  /**
   * Holds the item passed to setItem; getItem hands it back, and it is null until set.
   */
  @Bindable
  protected VipItem mItem;

  public IVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMost = tvMost;
  }

  public abstract void setItem(@Nullable VipItem item);

  @Nullable
  public VipItem getItem() {
    return mItem;
  }

  @NonNull
  public static IVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IVipBinding>inflateInternal(inflater, R.layout.i_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and the root's layout attributes from the XML get
    // no parent to supply their params.
    return ViewDataBinding.<IVipBinding>inflateInternal(inflater, R.layout.i_vip, null, false, component);
  }

  public static IVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from i_vip.
    return (IVipBinding)bind(component, view, R.layout.i_vip);
  }
}
