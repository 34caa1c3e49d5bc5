/*
 * Binds the d_profile_wx layout, whose root is a FrameLayout rather than a LinearLayout, to four
 * text views looked up by id. inflate produces the view tree and passes it to bind. bind checks
 * the ids in order and builds the object only when all four are present.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DProfileWxBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, so getRoot returns that type. A tree with a
   * different root class fails in bind with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelTitle;

  private DProfileWxBinding(@NonNull FrameLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull TextView labelDesc, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.labelDesc = labelDesc;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DProfileWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DProfileWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The inflated root is attached to parent solely
    // through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.d_profile_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DProfileWxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.label_desc;
      TextView labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new DProfileWxBinding((FrameLayout) rootView, btCancel, btSure, labelDesc, labelTitle);
    }
    // If bt_sure is the first missing id, the message ends with its resource name, and label_desc
    // and label_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[]{}, new byte[]{}).concat(missingId));
  }
}
