/*
 * Declares the views of the i_task layout (a box image, a label, and progress, remaining and state
 * text views) together with a bindable TaskItem slot. Each inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with R.layout.i_task. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.TaskItem;

public abstract class ITaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvState;

  /**
   * Set by the implementation's setItem and returned unchanged by getItem; it is null until set.
   */
  @Bindable
  protected TaskItem mItem;

  /**
   * Parameter order, not slot order, decides which view lands in each field, so callers must pass
   * the views in exactly this order.
   */
  public ITaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBox, TextView label, TextView tvProgress, TextView tvRemain,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.label = label;
    this.tvProgress = tvProgress;
    this.tvRemain = tvRemain;
    this.tvState = tvState;
  }

  public abstract void setItem(@Nullable TaskItem item);

  @Nullable
  public TaskItem getItem() {
    return mItem;
  }

  @NonNull
  public static ITaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ITaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ITaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ITaskBinding>inflateInternal(inflater, R.layout.i_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ITaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ITaskBinding>inflateInternal(inflater, R.layout.i_task, null, false, component);
  }

  public static ITaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ITaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from i_task.
    return (ITaskBinding)bind(component, view, R.layout.i_task);
  }
}
