/*
 * Gives typed access to the views of the d_withdraw_faker layout: a LinearLayout root holding
 * three image views, one plain view and eight text views. Both inflate overloads end in bind. bind
 * looks up every required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The public fields are final and set only by the private
 * constructor, so callers can read them right after bind or inflate returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DWithdrawFakerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Declared as a plain View, so any view class the layout places under this id passes the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView btWithdraw;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelNoMoney;

  @NonNull
  public final TextView labelSuccess;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AppCompatImageView viewDot;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * already checked for null.
   */
  private DWithdrawFakerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull View bg, @NonNull TextView btWithdraw, @NonNull AppCompatImageView ivProgress,
      @NonNull TextView labelAccount, @NonNull TextView labelNoMoney, @NonNull TextView labelSuccess,
      @NonNull AppCompatTextView labelTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvMakeMoney, @NonNull TextView tvMoney, @NonNull AppCompatImageView viewDot) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.btWithdraw = btWithdraw;
    this.ivProgress = ivProgress;
    this.labelAccount = labelAccount;
    this.labelNoMoney = labelNoMoney;
    this.labelSuccess = labelSuccess;
    this.labelTitle = labelTitle;
    this.tvAccount = tvAccount;
    this.tvMakeMoney = tvMakeMoney;
    this.tvMoney = tvMoney;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and are dropped.
   */
  @NonNull
  public static DWithdrawFakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DWithdrawFakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply matching LayoutParams, and the
    // inflater returns the layout root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.d_withdraw_faker, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated view of this layout. Every lookup must succeed first, and then the
   * cast at the end throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static DWithdrawFakerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. If both back and tv_money are absent,
      // the exception names back.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_withdraw;
      TextView btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.label_account;
      TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_no_money;
      TextView labelNoMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelNoMoney == null) {
        break missingId;
      }

      id = R.id.label_success;
      TextView labelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccess == null) {
        break missingId;
      }

      id = R.id.label_title;
      AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_make_money;
      TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_dot;
      AppCompatImageView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // All twelve children were found, so every constructor argument is non-null.
      return new DWithdrawFakerBinding((LinearLayout) rootView, back, bg, btWithdraw, ivProgress,
          labelAccount, labelNoMoney, labelSuccess, labelTitle, tvAccount, tvMakeMoney, tvMoney,
          viewDot);
    }
    // id still holds the value assigned just before the failing lookup, because each break follows
    // its own assignment. getResourceName turns it into the package:type/name form, for example
    // com.branovia.glitchvideo.effects:id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
