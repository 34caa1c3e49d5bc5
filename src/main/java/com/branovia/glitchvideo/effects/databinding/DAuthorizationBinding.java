/*
 * Binds the d_authorization layout, a FrameLayout root with five AppCompatTextView children looked
 * up by bt_agree, bt_disagree, tv_content, tv_tip and tv_title. inflate builds the tree without
 * attaching, optionally adds it to the parent, and calls bind, which checks the five ids in that
 * order. A binding is returned only when all five are found. Otherwise the resource name of the
 * first absent id is put into a NullPointerException and no binding object is created.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DAuthorizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bt_agree and bt_disagree are typed as AppCompatTextView, not Button, so the layout views with
   * these ids must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btAgree;

  @NonNull
  public final AppCompatTextView btDisagree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DAuthorizationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btAgree,
      @NonNull AppCompatTextView btDisagree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btDisagree = btDisagree;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated FrameLayout as the view given to bind; the parent, if any, gets it
    // on the next line.
    View root = inflater.inflate(R.layout.d_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DAuthorizationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_agree;
      // Each later lookup is reached only if this one found a view, so a layout missing several
      // ids reports only the first in this order.
      AppCompatTextView btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.bt_disagree;
      AppCompatTextView btDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btDisagree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException before any
      // binding is returned.
      return new DAuthorizationBinding((FrameLayout) rootView, btAgree, btDisagree, tvContent,
          tvTip, tvTitle);
    }
    // Example: if tv_tip is absent, bt_agree, bt_disagree and tv_content pass, id is left at
    // R.id.tv_tip, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
