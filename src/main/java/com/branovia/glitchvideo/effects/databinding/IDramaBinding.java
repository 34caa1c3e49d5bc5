/*
 * Abstract data-binding class for the i_drama layout that holds the four views with ids or
 * expressions plus the bound DramaItem. The generated subclass implements setItem and writes the
 * item into the views. The static factories without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.DramaItem;

public abstract class IDramaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setItem; getItem returns it unchanged, so it is null until an item
   * is set.
   */
  @Bindable
  protected DramaItem mItem;

  public IDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView label, TextView state, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
    this.state = state;
    this.title = title;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views update at the
   * next executeBindings, not inside this call.
   */
  public abstract void setItem(@Nullable DramaItem item);

  @Nullable
  public DramaItem getItem() {
    return mItem;
  }

  @NonNull
  public static IDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.i_drama and creates the concrete binding for it,
    // honouring attachToRoot.
    return ViewDataBinding.<IDramaBinding>inflateInternal(inflater, R.layout.i_drama, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IDramaBinding>inflateInternal(inflater, R.layout.i_drama, null, false, component);
  }

  @Deprecated
  public static IDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from i_drama.
    return (IDramaBinding)bind(component, view, R.layout.i_drama);
  }
}
