/*
 * Binds the a_private layout's switch and its included top bar to typed fields. inflate inflates
 * the layout and delegates to bind. bind finds sw, then top, and wraps top in a LayTopBinding. It
 * builds the binding only when both views are present, and otherwise throws with the name of the
 * first view that is missing.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class APrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial sw;

  /**
   * Holds the nested binding for the included top view, not the raw view.
   */
  @NonNull
  public final LayTopBinding top;

  private APrivateBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial sw,
      @NonNull LayTopBinding top) {
    this.rootView = rootView;
    this.sw = sw;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrivateBinding bind(@NonNull View rootView) {
    int id;
    // sw is looked up before top, and id is set before each lookup, so after a break id names the
    // first view that was absent.
    missingId: {
      id = R.id.sw;
      SwitchMaterial sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayTopBinding binding_top = LayTopBinding.bind(top);

      return new APrivateBinding((ConstraintLayout) rootView, sw, binding_top);
    }
    // Example: if sw is missing, top is never looked up, and R.id.sw's full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
