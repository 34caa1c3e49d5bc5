/*
 * Gives typed access to the eighteen id-carrying views of the f_task layout, held in final fields
 * next to the FrameLayout root. inflate builds the tree from R.layout.f_task, optionally adds it
 * to a parent, and passes it to bind. bind looks every id up in a fixed order and either returns a
 * complete binding or throws on the first id it cannot find. Nothing here sets text, listeners or
 * adapters; callers configure the views after binding.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class FTaskBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout rather than a text or image view, so a click target on it covers the whole
   * group of children inside.
   */
  @NonNull
  public final ConstraintLayout btLevel;

  @NonNull
  public final AppCompatImageView btSetting;

  @NonNull
  public final ConstraintLayout btWithdraw;

  @NonNull
  public final AppCompatImageView iconWithdraw;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * ivAvatar2, tvLevel2, tvMoney2 and tvProgress2 are separate views with their own ids, looked up
   * independently of their unsuffixed counterparts; bind fails if either member of any such pair
   * is missing.
   */
  @NonNull
  public final AppCompatImageView ivAvatar2;

  @NonNull
  public final TextView labelWithdraw;

  @NonNull
  public final ConstraintLayout layHead;

  @NonNull
  public final NestedScrollView layScroll;

  @NonNull
  public final LinearLayout layTop;

  /**
   * A ContentLoadingProgressBar; bind only stores the reference, so its range and progress are
   * left to the caller.
   */
  @NonNull
  public final ContentLoadingProgressBar pbLevel;

  /**
   * No adapter or layout manager is attached here; the caller must set both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevel2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  /**
   * Private so that only bind, after its null checks, can build an instance; argument order must
   * match the call at the end of bind.
   */
  private FTaskBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout btLevel,
      @NonNull AppCompatImageView btSetting, @NonNull ConstraintLayout btWithdraw,
      @NonNull AppCompatImageView iconWithdraw, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatar2, @NonNull TextView labelWithdraw,
      @NonNull ConstraintLayout layHead, @NonNull NestedScrollView layScroll,
      @NonNull LinearLayout layTop, @NonNull ContentLoadingProgressBar pbLevel,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLevel2, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvProgress, @NonNull TextView tvProgress2) {
    this.rootView = rootView;
    this.btLevel = btLevel;
    this.btSetting = btSetting;
    this.btWithdraw = btWithdraw;
    this.iconWithdraw = iconWithdraw;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.labelWithdraw = labelWithdraw;
    this.layHead = layHead;
    this.layScroll = layScroll;
    this.layTop = layTop;
    this.pbLevel = pbLevel;
    this.rv = rv;
    this.tvLevel = tvLevel;
    this.tvLevel2 = tvLevel2;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not added anywhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the returned view is the layout root and not the parent. When attachToParent
    // is true, the explicit addView below does the attaching, after the parent has already
    // supplied layout params.
    View root = inflater.inflate(R.layout.f_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still set to that
    // lookup's id, which is how the code after the block knows which view was missing.
    missingId: {
      id = R.id.bt_level;
      // Each lookup's declared type must match the view in the layout; findChildViewById returns
      // it through an unchecked generic cast, so a mismatch surfaces as a ClassCastException
      // rather than null.
      ConstraintLayout btLevel = ViewBindings.findChildViewById(rootView, id);
      if (btLevel == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      AppCompatImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.bt_withdraw;
      ConstraintLayout btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.icon_withdraw;
      AppCompatImageView iconWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (iconWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      AppCompatImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.label_withdraw;
      TextView labelWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (labelWithdraw == null) {
        break missingId;
      }

      id = R.id.lay_head;
      ConstraintLayout layHead = ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.lay_scroll;
      NestedScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ContentLoadingProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      AppCompatTextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FTaskBinding((FrameLayout) rootView, btLevel, btSetting, btWithdraw, iconWithdraw,
          ivAvatar, ivAvatar2, labelWithdraw, layHead, layScroll, layTop, pbLevel, rv, tvLevel,
          tvLevel2, tvMoney, tvMoney2, tvProgress, tvProgress2);
    }
    // The numeric id is turned into its resource name so the error points at the layout entry. For
    // example, a missing tv_money2 is reported with that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
