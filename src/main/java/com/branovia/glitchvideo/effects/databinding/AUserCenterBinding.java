/*
 * Gives typed access to the eleven child views of the a_user_center layout, held with its
 * ConstraintLayout root in one immutable object. inflate builds the tree from the layout and hands
 * its root to bind. bind resolves each id in a fixed order and builds the binding only when every
 * view is found; otherwise it throws, naming the first missing view. Image views, text views and a
 * CardView are all checked in the same way.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class AUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatTextView btClose;

  @NonNull
  public final AppCompatTextView btCollect;

  @NonNull
  public final AppCompatTextView btFollow;

  @NonNull
  public final AppCompatTextView btInfo;

  @NonNull
  public final AppCompatTextView btSetting;

  @NonNull
  public final AppCompatTextView btWallet;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * The only CardView here; bind requires a view of this type under R.id.lay.
   */
  @NonNull
  public final CardView lay;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private AUserCenterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull AppCompatTextView btClose, @NonNull AppCompatTextView btCollect,
      @NonNull AppCompatTextView btFollow, @NonNull AppCompatTextView btInfo,
      @NonNull AppCompatTextView btSetting, @NonNull AppCompatTextView btWallet,
      @NonNull AppCompatImageView ivAvatar, @NonNull CardView lay, @NonNull TextView tvAccount,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bg = bg;
    this.btClose = btClose;
    this.btCollect = btCollect;
    this.btFollow = btFollow;
    this.btInfo = btInfo;
    this.btSetting = btSetting;
    this.btWallet = btWallet;
    this.ivAvatar = ivAvatar;
    this.lay = lay;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, addView adds the root as the parent's
    // last child, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.a_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AUserCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup; with bg, bt_close and bt_collect found but bt_follow absent,
    // the block exits with id equal to R.id.bt_follow.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_close;
      AppCompatTextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_collect;
      AppCompatTextView btCollect = ViewBindings.findChildViewById(rootView, id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_follow;
      AppCompatTextView btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_info;
      // The cast to AppCompatTextView is applied at this assignment, so a view of another type
      // under bt_info throws ClassCastException rather than breaking to the missing-view path.
      AppCompatTextView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      AppCompatTextView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.bt_wallet;
      AppCompatTextView btWallet = ViewBindings.findChildViewById(rootView, id);
      if (btWallet == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lay;
      CardView lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; six share the type AppCompatTextView,
      // so a swap would compile but bind the wrong view. The root cast needs a ConstraintLayout.
      return new AUserCenterBinding((ConstraintLayout) rootView, bg, btClose, btCollect, btFollow,
          btInfo, btSetting, btWallet, ivAvatar, lay, tvAccount, tvNickname);
    }
    // Only a null lookup reaches here; the exception message ends with the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
