/*
 * Holds the views of the d_profile_real layout: its LinearLayout root, an image view, five text
 * views and four editable text fields. inflate creates the view tree and calls bind. bind resolves
 * the ten ids in the order written and passes the views to the private constructor. Every field is
 * therefore non-null and fixed for the lifetime of the binding. If the layout is missing any of
 * the ids, bind throws an exception that names only the first id not found.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DProfileRealBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout rather than a plain View, so getRoot can return the narrower type
   * without a cast at each call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btAgreement;

  @NonNull
  public final TextView btAuthentication;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final AppCompatEditText etIdentity;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerify;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelTitle;

  private DProfileRealBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView btAgreement, @NonNull TextView btAuthentication, @NonNull TextView btSend,
      @NonNull AppCompatEditText etIdentity, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerify,
      @NonNull TextView labelDesc, @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btAgreement = btAgreement;
    this.btAuthentication = btAuthentication;
    this.btSend = btSend;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.labelDesc = labelDesc;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DProfileRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Without a parent, the inflater has nothing to build
    // layout params from, so the layout attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DProfileRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. parent only shapes the layout params here,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.d_profile_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DProfileRealBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each step sets id before its lookup. On a break, id therefore names exactly the view that
    // failed, and the later checks are skipped.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_agreement;
      TextView btAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btAgreement == null) {
        break missingId;
      }

      id = R.id.bt_authentication;
      TextView btAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (btAuthentication == null) {
        break missingId;
      }

      id = R.id.bt_send;
      TextView btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_identity;
      AppCompatEditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      AppCompatEditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.label_desc;
      TextView labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DProfileRealBinding((LinearLayout) rootView, back, btAgreement, btAuthentication,
          btSend, etIdentity, etName, etPhone, etVerify, labelDesc, labelTitle);
    }
    // With ten checks in sequence, a tree missing both et_name and label_desc is reported as
    // missing et_name, because et_name comes earlier in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[]{}, new byte[]{}).concat(missingId));
  }
}
