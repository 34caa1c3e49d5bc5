/*
 * Binds the f_hot layout: a ConstraintLayout root holding a ViewPager2, a floating
 * AppCompatTextView and an included header. bind checks the pager, the text view and the include
 * in that order. It then wraps the include in its own LayWithdrawHeadBinding and either builds
 * this binding or throws naming the first missing id.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class FHotBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 drawDramaFrame;

  @NonNull
  public final AppCompatTextView floating;

  /**
   * The nested header binding. Its views are reached through this object, and its root view
   * through top.getRoot().
   */
  @NonNull
  public final LayWithdrawHeadBinding top;

  /**
   * Only bind creates instances, once all three references are known to be non-null.
   */
  private FHotBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 drawDramaFrame,
      @NonNull AppCompatTextView floating, @NonNull LayWithdrawHeadBinding top) {
    this.rootView = rootView;
    this.drawDramaFrame = drawDramaFrame;
    this.floating = floating;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides LayoutParams. Attaching is done below so the layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.f_hot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first. If both draw_drama_frame and floating are missing, the exception names
      // draw_drama_frame.
      id = R.id.draw_drama_frame;
      ViewPager2 drawDramaFrame = ViewBindings.findChildViewById(rootView, id);
      if (drawDramaFrame == null) {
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
      // Binding the include runs after its own lookup succeeds, so a missing top id is reported
      // here, while problems inside the header surface from the nested bind.
      LayWithdrawHeadBinding binding_top = LayWithdrawHeadBinding.bind(top);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FHotBinding((ConstraintLayout) rootView, drawDramaFrame, floating, binding_top);
    }
    // Converts the failing id into its package:type/name string, for example
    // com.branovia.glitchvideo.effects:id/floating, which is appended to the decoded prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
