/*
 * Wraps a layout with a ConstraintLayout root and four child views found by id. Both inflate
 * overloads pass the new root to bind, which checks the children in declaration order and either
 * returns the binding or throws with the name of the first absent id.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final Guideline line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvInfo;

  private DSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btClose,
      @NonNull Guideline line, @NonNull RecyclerView rv, @NonNull TextView tvInfo) {
    // Only bind reaches this private constructor, and only after all four lookups have succeeded.
    this.rootView = rootView;
    this.btClose = btClose;
    this.line = line;
    this.rv = rv;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root rather than parent. Attaching is done
    // separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.d_series, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.line;
      // A Guideline is also a View, so it is looked up and required like the others even though it
      // draws nothing.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DSeriesBinding((ConstraintLayout) rootView, btClose, line, rv, tvInfo);
    }
    // id holds the id whose lookup failed. For example, if bt_close and line are found but rv is
    // missing, R.id.rv's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
