/*
 * Declares the views of the i_search layout (an add control, an image, a guideline and two text
 * views) plus the bindable DramaItem slot that the implementation fills. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.i_search. The overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.DramaItem;

public abstract class ISearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAdd;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeries;

  /**
   * Holds the item last given to setItem, which the implementation reads when binding; getItem
   * returns it as is, and it is null before any set.
   */
  @Bindable
  protected DramaItem mItem;

  public ISearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btAdd, AppCompatImageView image, Guideline line, TextView tvName,
      TextView tvSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.image = image;
    this.line = line;
    this.tvName = tvName;
    this.tvSeries = tvSeries;
  }

  /**
   * The implementation shown stores the item, marks its dirty bit and queues a rebind.
   */
  public abstract void setItem(@Nullable DramaItem item);

  @Nullable
  public DramaItem getItem() {
    return mItem;
  }

  @NonNull
  public static ISearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ISearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ISearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ISearchBinding>inflateInternal(inflater, R.layout.i_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ISearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ISearchBinding>inflateInternal(inflater, R.layout.i_search, null, false, component);
  }

  public static ISearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ISearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is i_search.
    return (ISearchBinding)bind(component, view, R.layout.i_search);
  }
}
