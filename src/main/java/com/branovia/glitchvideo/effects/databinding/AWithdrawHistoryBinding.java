/*
 * Binds the a_withdraw_history layout, a ConstraintLayout root holding the view with id rv and an
 * included top bar exposed as a LayTopBinding. inflate creates the view tree unattached, adds it
 * to the parent when asked, and calls bind. bind checks rv before top and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class AWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayTopBinding top;

  private AWithdrawHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull LayTopBinding top) {
    this.rootView = rootView;
    this.rv = rv;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when requested, is done by the
    // next statement.
    View root = inflater.inflate(R.layout.a_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This wrap happens only after the top lookup has succeeded, so it never receives null.
      LayTopBinding binding_top = LayTopBinding.bind(top);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AWithdrawHistoryBinding((ConstraintLayout) rootView, rv, binding_top);
    }
    // id is R.id.rv or R.id.top, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
