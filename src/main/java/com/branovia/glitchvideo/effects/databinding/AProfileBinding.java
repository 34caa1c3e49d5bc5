/*
 * Binds the fifteen child views of the a_profile layout to typed fields, along with the root.
 * These are seven AppCompatTextView fields with the bt prefix, six TextView fields with the tv
 * prefix, an avatar image view and an included top bar. inflate builds the tree and passes its
 * root to bind. bind resolves each id in a fixed order, wraps top in a LayTopBinding, and calls
 * the constructor only when nothing is missing. Every field is final and non-null once
 * construction succeeds.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class AProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven bt fields share one type and are passed to the constructor by position.
   */
  @NonNull
  public final AppCompatTextView btAvatar;

  @NonNull
  public final AppCompatTextView btDesc;

  @NonNull
  public final AppCompatTextView btId;

  @NonNull
  public final AppCompatTextView btNickname;

  @NonNull
  public final AppCompatTextView btPhone;

  @NonNull
  public final AppCompatTextView btReal;

  @NonNull
  public final AppCompatTextView btWx;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Holds a nested binding for the included top view, so its children are reached through this
   * object.
   */
  @NonNull
  public final LayTopBinding top;

  /**
   * The six tv fields are plain TextViews, set in the same suffix order as the bt fields: desc,
   * id, nickname, phone, real, wx.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvWx;

  /**
   * Many parameters share a type, so the order of arguments at the call in bind must match this
   * list exactly; swapping two of them still compiles but puts views in the wrong fields.
   */
  private AProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btAvatar,
      @NonNull AppCompatTextView btDesc, @NonNull AppCompatTextView btId,
      @NonNull AppCompatTextView btNickname, @NonNull AppCompatTextView btPhone,
      @NonNull AppCompatTextView btReal, @NonNull AppCompatTextView btWx,
      @NonNull AppCompatImageView ivAvatar, @NonNull LayTopBinding top, @NonNull TextView tvDesc,
      @NonNull TextView tvId, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvReal, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btAvatar = btAvatar;
    this.btDesc = btDesc;
    this.btId = btId;
    this.btNickname = btNickname;
    this.btPhone = btPhone;
    this.btReal = btReal;
    this.btWx = btWx;
    this.ivAvatar = ivAvatar;
    this.top = top;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvReal = tvReal;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the view unattached while the parent supplies layout params; addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id at the first missing view. Views
    // are checked in the order written: bt fields, iv_avatar, top, then tv fields.
    missingId: {
      id = R.id.bt_avatar;
      AppCompatTextView btAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btAvatar == null) {
        break missingId;
      }

      id = R.id.bt_desc;
      AppCompatTextView btDesc = ViewBindings.findChildViewById(rootView, id);
      if (btDesc == null) {
        break missingId;
      }

      id = R.id.bt_id;
      AppCompatTextView btId = ViewBindings.findChildViewById(rootView, id);
      if (btId == null) {
        break missingId;
      }

      id = R.id.bt_nickname;
      AppCompatTextView btNickname = ViewBindings.findChildViewById(rootView, id);
      if (btNickname == null) {
        break missingId;
      }

      id = R.id.bt_phone;
      AppCompatTextView btPhone = ViewBindings.findChildViewById(rootView, id);
      if (btPhone == null) {
        break missingId;
      }

      id = R.id.bt_real;
      AppCompatTextView btReal = ViewBindings.findChildViewById(rootView, id);
      if (btReal == null) {
        break missingId;
      }

      id = R.id.bt_wx;
      AppCompatTextView btWx = ViewBindings.findChildViewById(rootView, id);
      if (btWx == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // top is found as a plain View and converted right away, so the LayTopBinding.bind call
      // below runs before any tv lookup.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayTopBinding binding_top = LayTopBinding.bind(top);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new AProfileBinding((ConstraintLayout) rootView, btAvatar, btDesc, btId, btNickname,
          btPhone, btReal, btWx, ivAvatar, binding_top, tvDesc, tvId, tvNickname, tvPhone, tvReal,
          tvWx);
    }
    // For example, if tv_phone and tv_wx are both missing, the block stops at tv_phone, so only
    // R.id.tv_phone's package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
