/*
 * Inflates or wraps one layout whose root is a ConstraintLayout and keeps final references to
 * eight of its child views, each found by id. Both inflate overloads end in bind, which looks up
 * the children in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. A built binding holds only these view references and shares no other state.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DRpLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPp;

  private DRpLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView btLogin, @NonNull CheckBox cbAgree, @NonNull AppCompatImageView img,
      @NonNull LinearLayout layText, @NonNull TextView tip, @NonNull TextView tvAgree,
      @NonNull TextView tvPp) {
    // The constructor is private, so bind is the only way to get an instance, and each value
    // stored here has already passed its null check.
    this.rootView = rootView;
    this.back = back;
    this.btLogin = btLogin;
    this.cbAgree = cbAgree;
    this.img = img;
    this.layText = layText;
    this.tip = tip;
    this.tvAgree = tvAgree;
    this.tvPp = tvPp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DRpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DRpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false flag makes it
    // return the layout's own root instead of parent, and bind needs that root as the start of its
    // search.
    View root = inflater.inflate(R.layout.d_rp_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DRpLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lay_text;
      LinearLayout layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      TextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, so bind
      // expects the root of this same layout.
      return new DRpLoginBinding((ConstraintLayout) rootView, back, btLogin, cbAgree, img, layText,
          tip, tvAgree, tvPp);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if back
    // through layText are found but tip is absent, the name of R.id.tip is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, so a layout that drops one of these ids
    // fails here at bind time rather than at a later field access.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
