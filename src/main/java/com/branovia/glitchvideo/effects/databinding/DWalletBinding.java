/*
 * Wraps a layout with a LinearLayout root and keeps final references to seven child views located
 * by id. Both inflate overloads hand the inflated root to bind. bind checks the children in
 * declaration order and returns the binding only when all seven are found. Otherwise it throws,
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final TextView btWithdraw;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final AppCompatTextView tvRemake;

  private DWalletBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btClose,
      @NonNull TextView btWithdraw, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull TextView tvMoney, @NonNull TextView tvRemainDay,
      @NonNull AppCompatTextView tvRemake) {
    // Reached only from bind, so each stored view has already been confirmed non-null.
    this.rootView = rootView;
    this.btClose = btClose;
    this.btWithdraw = btWithdraw;
    this.rv = rv;
    this.title = title;
    this.tvMoney = tvMoney;
    this.tvRemainDay = tvRemainDay;
    this.tvRemake = tvRemake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent, while inflate still
    // returns the layout root for bind to search.
    View root = inflater.inflate(R.layout.d_wallet, parent, false);
    // The addView call needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_withdraw;
      TextView btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.rv;
      // R.id.rv is also used by DSeriesBinding. The search here runs only under this layout's
      // root, so a view with that id elsewhere on screen does not satisfy it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      TextView tvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      // tvRemake is the last lookup, so a layout missing only this view fails after six successful
      // searches.
      AppCompatTextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DWalletBinding((LinearLayout) rootView, btClose, btWithdraw, rv, title, tvMoney,
          tvRemainDay, tvRemake);
    }
    // This line runs only after a break, with id set to the first view not found, such as
    // R.id.tv_money when bt_close through title exist.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
