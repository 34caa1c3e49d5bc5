/*
 * Binds the a_wallet layout: a ConstraintLayout root with four child views and an included top bar
 * wrapped in its own LayTopBinding. The inflate overloads inflate without attaching, add the view
 * to the parent only on request, and hand the root to bind. bind resolves the ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class AWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btWithdrawHistory;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding rather than a view; its root is the view with id top that bind found.
   */
  @NonNull
  public final LayTopBinding top;

  @NonNull
  public final TextView tvMoney;

  private AWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btWithdrawHistory,
      @NonNull LinearLayout ll1, @NonNull RecyclerView rv, @NonNull LayTopBinding top,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btWithdrawHistory = btWithdrawHistory;
    this.ll1 = ll1;
    this.rv = rv;
    this.top = top;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps bind working on the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.a_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_withdraw_history;
      TextView btWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (btWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This runs before the tv_money lookup, so anything it throws surfaces before tv_money is
      // checked.
      LayTopBinding binding_top = LayTopBinding.bind(top);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw top view.
      return new AWalletBinding((ConstraintLayout) rootView, btWithdrawHistory, ll1, rv,
          binding_top, tvMoney);
    }
    // Reached only through a break. id then names the first of bt_withdraw_history, ll1, rv, top
    // or tv_money that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
