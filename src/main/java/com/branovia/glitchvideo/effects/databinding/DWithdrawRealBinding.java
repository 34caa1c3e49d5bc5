/*
 * Gives typed access to the views of the d_withdraw_real layout: a LinearLayout root holding one
 * image view and seven text views. Both inflate overloads inflate the layout and hand the root to
 * bind. bind checks the required children in a fixed order and either builds the binding or throws
 * with the resource name of the first missing id. Fields are final and only the private
 * constructor fills them.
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

public final class DWithdrawRealBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView labelAccount;

  /**
   * One of three AppCompatTextView step labels, each bound under its own id and each required.
   */
  @NonNull
  public final AppCompatTextView labelStep1;

  @NonNull
  public final AppCompatTextView labelStep2;

  @NonNull
  public final AppCompatTextView labelStep3;

  @NonNull
  public final AppCompatTextView labelTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private DWithdrawRealBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView labelAccount, @NonNull AppCompatTextView labelStep1,
      @NonNull AppCompatTextView labelStep2, @NonNull AppCompatTextView labelStep3,
      @NonNull AppCompatTextView labelTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.back = back;
    this.labelAccount = labelAccount;
    this.labelStep1 = labelStep1;
    this.labelStep2 = labelStep2;
    this.labelStep3 = labelStep3;
    this.labelTitle = labelTitle;
    this.tvAccount = tvAccount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DWithdrawRealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DWithdrawRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams. Attaching is done below so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.d_withdraw_real, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After all eight lookups succeed, the cast to LinearLayout throws ClassCastException if
   * rootView has some other class.
   */
  @NonNull
  public static DWithdrawRealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label_account;
      TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      // The step labels are checked in order 1, 2, 3. If only label_step2 and label_step3 are
      // absent, the exception reports label_step2.
      id = R.id.label_step1;
      AppCompatTextView labelStep1 = ViewBindings.findChildViewById(rootView, id);
      if (labelStep1 == null) {
        break missingId;
      }

      id = R.id.label_step2;
      AppCompatTextView labelStep2 = ViewBindings.findChildViewById(rootView, id);
      if (labelStep2 == null) {
        break missingId;
      }

      id = R.id.label_step3;
      AppCompatTextView labelStep3 = ViewBindings.findChildViewById(rootView, id);
      if (labelStep3 == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new DWithdrawRealBinding((LinearLayout) rootView, back, labelAccount, labelStep1,
          labelStep2, labelStep3, labelTitle, tvAccount, tvMoney);
    }
    // id is the id whose lookup returned null. It becomes a full name such as
    // com.branovia.glitchvideo.effects:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
