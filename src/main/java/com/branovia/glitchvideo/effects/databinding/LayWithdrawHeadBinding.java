/*
 * View binding of lay_withdraw_head: inflate builds the view tree, then bind finds the avatar
 * image and the withdraw and money texts by id and keeps them as fields, failing if any is absent.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.glitchvideo.effects.R;

/** View binding of lay_withdraw_head: the avatar, money and withdraw bar on top of the drama pages. */
public final class LayWithdrawHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView btWithdraw;

  @NonNull
  public final AppCompatTextView tvMoney;

  private LayWithdrawHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatTextView btWithdraw,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btWithdraw = btWithdraw;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWithdrawHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWithdrawHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps bind working on the layout
    // root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_withdraw_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWithdrawHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.avatar;
      // Searches the root's children, not the root itself.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bt_withdraw;
      AppCompatTextView btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayWithdrawHeadBinding((ConstraintLayout) rootView, avatar, btWithdraw, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
