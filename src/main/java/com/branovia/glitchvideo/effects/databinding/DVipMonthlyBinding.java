/*
 * Wraps a layout whose root is a LinearLayout and keeps final references to eight of its children,
 * one per id. inflate builds the view tree and hands its root to bind. bind requires each child in
 * turn and either builds the object or throws with the name of the first id not found. getRoot
 * returns that same LinearLayout for the life of the binding.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DVipMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btMustKnow;

  @NonNull
  public final Button btSubscribe;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final LinearLayout llTitle;

  private DVipMonthlyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView btMustKnow, @NonNull Button btSubscribe, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3, @NonNull LinearLayout llTitle) {
    // bind is the only caller of this private constructor, so none of these fields can hold null.
    this.rootView = rootView;
    this.back = back;
    this.btMustKnow = btMustKnow;
    this.btSubscribe = btSubscribe;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DVipMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DVipMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root correct layout params, but the call still
    // returns the layout root. Passing true would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.d_vip_monthly, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DVipMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_must_know;
      TextView btMustKnow = ViewBindings.findChildViewById(rootView, id);
      if (btMustKnow == null) {
        break missingId;
      }

      id = R.id.bt_subscribe;
      Button btSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribe == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The four label lookups run one after another. If label2 is the first missing, label and
      // label1 have already been found but are discarded when the exception is thrown.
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout fails this cast with ClassCastException.
      return new DVipMonthlyBinding((LinearLayout) rootView, back, btMustKnow, btSubscribe, label,
          label1, label2, label3, llTitle);
    }
    // Because each failed check breaks out before id is reassigned, this resolves to the first
    // missing id in declaration order, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example the name of R.id.ll_title when only
    // that view is absent.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
