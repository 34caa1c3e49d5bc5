/*
 * Turns the d_drama_unlock layout into an object holding its LinearLayout root, two image views
 * and three text views. inflate builds the view tree and hands it to bind. bind checks the five
 * ids one after another and constructs the binding only when all of them are found. The fields are
 * final and set once in the constructor, so a binding stays tied to the views it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DDramaUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView btUnlock;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView tvTitle;

  private DDramaUnlockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView btUnlock, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btUnlock = btUnlock;
    this.label1 = label1;
    this.label2 = label2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDramaUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDramaUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. attachToRoot
    // stays false, so attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.d_drama_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDramaUnlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_unlock;
      AppCompatImageView btUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btUnlock == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout. Binding a view of another
      // type throws ClassCastException here.
      return new DDramaUnlockBinding((LinearLayout) rootView, back, btUnlock, label1, label2,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.label1
    // when back and bt_unlock were found but label1 was not. getResourceName turns that id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[]{}, new byte[]{}).concat(missingId));
  }
}
