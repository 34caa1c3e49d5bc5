/*
 * Gives typed access to the views of the a_drama layout. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each required child by id, wraps the included
 * top view in its own binding, and calls the private constructor only when every lookup succeeds.
 * All fields are final and set once, so an instance always refers to the views of a single
 * inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class ADramaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the root it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btSeries;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView floating;

  /**
   * Holds the nested binding built from the included top view rather than the view itself, so
   * callers reach its children through this object.
   */
  @NonNull
  public final LayWithdrawHeadBinding top;

  @NonNull
  public final TextView tvInfo;

  private ADramaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView btSeries, @NonNull FrameLayout container,
      @NonNull AppCompatImageView cover, @NonNull AppCompatTextView floating,
      @NonNull LayWithdrawHeadBinding top, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.back = back;
    this.btSeries = btSeries;
    this.container = container;
    this.cover = cover;
    this.floating = floating;
    this.top = top;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, with attachToParent false, and attaching
    // happens separately below; when attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.a_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADramaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id
    // holding the first view that was not found, in the order below.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_series;
      AppCompatTextView btSeries = ViewBindings.findChildViewById(rootView, id);
      if (btSeries == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.floating;
      AppCompatTextView floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayWithdrawHeadBinding binding_top = LayWithdrawHeadBinding.bind(top);

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new ADramaBinding((ConstraintLayout) rootView, back, btSeries, container, cover,
          floating, binding_top, tvInfo);
    }
    // For example, if cover is absent, id is still R.id.cover here, and getResourceName returns
    // its name in package:type/entry form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
