/*
 * Declares the views of the i_series layout (two image views and an episode text view) with no
 * bound variable. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.i_series. Overloads without a component fill in DataBindingUtil's default one.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

public abstract class ISeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView tvEpisode;

  /**
   * Receives views already looked up by the implementation; the fields are final and are set only
   * here.
   */
  public ISeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cover, AppCompatImageView img, TextView tvEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.img = img;
    this.tvEpisode = tvEpisode;
  }

  @NonNull
  public static ISeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ISeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ISeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here or in the two-argument form below, and both are fixed to
    // R.layout.i_series.
    return ViewDataBinding.<ISeriesBinding>inflateInternal(inflater, R.layout.i_series, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ISeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ISeriesBinding>inflateInternal(inflater, R.layout.i_series, null, false, component);
  }

  public static ISeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ISeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is i_series.
    return (ISeriesBinding)bind(component, view, R.layout.i_series);
  }
}
