/*
 * Inflates the d_box_tip layout and keeps direct references to its root LinearLayout and to four
 * child views: one image view and three text views. Callers can then use these views without
 * repeated id lookups. Both inflate overloads end in bind, which looks up each id under the root
 * in a fixed order and calls the private constructor only after all four are found. As a result,
 * every instance has all of its fields set. A missing id makes bind throw rather than return a
 * partial binding.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DBoxTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private DBoxTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btClose,
      @NonNull TextView btOk, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btOk = btOk;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DBoxTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DBoxTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the addView call below decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.d_box_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DBoxTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DBoxTipBinding((LinearLayout) rootView, btClose, btOk, tvCount, tvTitle);
    }
    // This line is reached only through a break, so id holds the first missing id in check order.
    // If bt_ok and tv_title were both absent, the name reported is the one for bt_ok, because
    // bt_ok is checked first and the remaining checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[]{}, new byte[]{}).concat(missingId));
  }
}
