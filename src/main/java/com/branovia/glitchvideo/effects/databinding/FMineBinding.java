/*
 * Gives typed access to the views of the f_mine layout: inflate builds the tree from
 * R.layout.f_mine and hands it to bind, which finds eleven child views by id and keeps them in
 * final fields alongside the ConstraintLayout root. Callers can either inflate a new tree or bind
 * one that already exists. Either way, bind needs every id to be present. If one is absent, bind
 * throws a NullPointerException naming the first missing view by its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class FMineBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the inflated root to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btAccount;

  @NonNull
  public final AppCompatTextView btFeedback;

  @NonNull
  public final AppCompatTextView btHistory;

  @NonNull
  public final AppCompatTextView btSetting;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView used for the other bt_ views, so
   * the layout element with bt_subscribe only has to be some TextView.
   */
  @NonNull
  public final TextView btSubscribe;

  @NonNull
  public final AppCompatTextView btWithdraw;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final NestedScrollView layBts;

  private FMineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btAccount,
      @NonNull AppCompatTextView btFeedback, @NonNull AppCompatTextView btHistory,
      @NonNull AppCompatTextView btSetting, @NonNull TextView btSubscribe,
      @NonNull AppCompatTextView btWithdraw, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3, @NonNull NestedScrollView layBts) {
    this.rootView = rootView;
    this.btAccount = btAccount;
    this.btFeedback = btFeedback;
    this.btHistory = btHistory;
    this.btSetting = btSetting;
    this.btSubscribe = btSubscribe;
    this.btWithdraw = btWithdraw;
    this.img = img;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.layBts = layBts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is inflated detached; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params from it, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.f_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMineBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried,
    // skipping the return and falling to the error path. Lookups run in a fixed order, so if
    // bt_account and img are both absent, only bt_account is reported.
    missingId: {
      id = R.id.bt_account;
      // findChildViewById searches the root's children, so the root view itself never matches an
      // id here.
      AppCompatTextView btAccount = ViewBindings.findChildViewById(rootView, id);
      if (btAccount == null) {
        break missingId;
      }

      id = R.id.bt_feedback;
      AppCompatTextView btFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.bt_history;
      AppCompatTextView btHistory = ViewBindings.findChildViewById(rootView, id);
      if (btHistory == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      AppCompatTextView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.bt_subscribe;
      TextView btSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribe == null) {
        break missingId;
      }

      id = R.id.bt_withdraw;
      AppCompatTextView btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.lay_bts;
      NestedScrollView layBts = ViewBindings.findChildViewById(rootView, id);
      if (layBts == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FMineBinding((ConstraintLayout) rootView, btAccount, btFeedback, btHistory,
          btSetting, btSubscribe, btWithdraw, img, label1, label2, label3, layBts);
    }
    // Converts the numeric id to its full resource name so the exception names the missing view;
    // the message is a decoded prefix joined to that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
