/*
 * Binds the a_web layout, exposing a FrameLayout, a ProgressBar, an AppWebView and the included
 * top bar as a LayTopBinding under a ConstraintLayout root. Views are resolved once in bind, in
 * the order bg_top, pb, top, web, and an instance exists only if all of them are found. Otherwise
 * the resource name of the first missing id goes into a NullPointerException. The inflate
 * overloads never attach during inflation; they add the view to the parent themselves when asked.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.branovia.glitchvideo.effects.widget.AppWebView;

public final class AWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgTop;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LayTopBinding top;

  /**
   * Typed as the app's AppWebView, so the view with id web in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppWebView web;

  private AWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgTop,
      @NonNull ProgressBar pb, @NonNull LayTopBinding top, @NonNull AppWebView web) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.pb = pb;
    this.top = top;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that bind always sees the layout root, never the parent.
    View root = inflater.inflate(R.layout.a_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_top;
      FrameLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The found top view is passed to LayTopBinding.bind, and the resulting binding is what the
      // field holds.
      LayTopBinding binding_top = LayTopBinding.bind(top);

      id = R.id.web;
      AppWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new AWebBinding((ConstraintLayout) rootView, bgTop, pb, binding_top, web);
    }
    // Example: with pb missing, bg_top passes, id is left at R.id.pb, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
