/*
 * Wraps the d_wx_login layout, whose binding exposes only its ConstraintLayout root and no child
 * views. inflate hands the root to bind, which checks only for null and casts.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DWxLoginBinding(@NonNull ConstraintLayout rootView) {
    // The only state of this binding. getRoot returns it as a ConstraintLayout.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is left to the step below so the layout
    // root is what reaches bind.
    View root = inflater.inflate(R.layout.d_wx_login, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DWxLoginBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only case rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DWxLoginBinding((ConstraintLayout) rootView);
  }
}
