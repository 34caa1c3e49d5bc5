/*
 * Wraps the d_lottery layout: its LinearLayout root, an image view, a text view and a
 * RecyclerView, each found once by id. Callers get a binding from inflate, which inflates the
 * layout and then calls bind. They can also call bind directly on a view tree already inflated
 * from this layout. bind throws on the first id it cannot find, so every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView rv;

  private DLotteryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView label, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.label = label;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore comes back detached, and
    // because there is no parent to build them from, the layout attributes on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DLotteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DLotteryBinding((LinearLayout) rootView, back, label, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the missing id. For
    // example, if back and label were found but rv was not, the name is the one for rv.
    throw new NullPointerException(StringDecoder.decode(
        new byte[]{}, new byte[]{}).concat(missingId));
  }
}
