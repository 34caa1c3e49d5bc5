/*
 * Abstract data-binding class for the i_drama_full layout that exposes nine views plus a bindable
 * DramaItem. These are two action texts, a container frame, a cover image and five text fields.
 * How setItem writes the item into those views is left to a subclass built for
 * R.layout.i_drama_full. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated ones that accept it.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class IDramaFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btAdd;

  @NonNull
  public final AppCompatTextView btNext;

  /**
   * A FrameLayout that this class only stores; anything shown inside it is added by the caller.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final AppCompatTextView tvMake;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeries;

  /**
   * Null until setItem runs; getItem returns this stored reference as it is.
   */
  @Bindable
  protected DramaItem mItem;

  public IDramaFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btAdd, AppCompatTextView btNext, FrameLayout container,
      AppCompatImageView cover, TextView tvDesc, TextView tvEpisode, AppCompatTextView tvMake,
      TextView tvName, TextView tvSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btNext = btNext;
    this.container = container;
    this.cover = cover;
    this.tvDesc = tvDesc;
    this.tvEpisode = tvEpisode;
    this.tvMake = tvMake;
    this.tvName = tvName;
    this.tvSeries = tvSeries;
  }

  /**
   * Abstract so the subclass can mark the item dirty and schedule a rebind as well as storing it.
   */
  public abstract void setItem(@Nullable DramaItem item);

  @Nullable
  public DramaItem getItem() {
    return mItem;
  }

  @NonNull
  public static IDramaFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IDramaFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IDramaFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IDramaFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so when it is true the inflater itself attaches the
    // root to the parent.
    return ViewDataBinding.<IDramaFullBinding>inflateInternal(inflater, R.layout.i_drama_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IDramaFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IDramaFullBinding>inflateInternal(inflater, R.layout.i_drama_full, null, false, component);
  }

  @Deprecated
  public static IDramaFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from i_drama_full.
    return (IDramaFullBinding)bind(component, view, R.layout.i_drama_full);
  }
}
