/*
 * Binds the a_my_wallet layout, whose only required child is the included top view. inflate
 * inflates the layout and calls bind, which wraps that view in a LayTopBinding and casts the root
 * to ConstraintLayout.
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

public final class AMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayTopBinding top;

  private AMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LayTopBinding top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent supplies layout params only; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.top when the block is left early.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayTopBinding binding_top = LayTopBinding.bind(top);

      return new AMyWalletBinding((ConstraintLayout) rootView, binding_top);
    }
    // The resource name of the missing top view ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
