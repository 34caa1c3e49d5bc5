/*
 * Gives typed access to the sixteen child views of the a_setting layout, one image view, one
 * LinearLayout and fourteen text views, held with the LinearLayout root in one immutable object.
 * Both inflate overloads end in bind, which is also the entry point for a tree inflated elsewhere.
 * bind resolves every id before it builds anything, so a binding either holds all sixteen views or
 * is never created.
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

public final class ASettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView btAgree1;

  @NonNull
  public final TextView btAgree2;

  @NonNull
  public final TextView btContact;

  @NonNull
  public final TextView btHelp;

  @NonNull
  public final TextView btInfo;

  @NonNull
  public final TextView btLogoff;

  @NonNull
  public final TextView btLogout;

  @NonNull
  public final TextView btPersonal;

  @NonNull
  public final TextView btPms;

  @NonNull
  public final TextView btPp1;

  @NonNull
  public final TextView btPp2;

  @NonNull
  public final TextView btPrivate;

  @NonNull
  public final TextView btSdk;

  @NonNull
  public final LinearLayout layHead;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every lookup
   * has succeeded.
   */
  private ASettingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView btAgree1, @NonNull TextView btAgree2, @NonNull TextView btContact,
      @NonNull TextView btHelp, @NonNull TextView btInfo, @NonNull TextView btLogoff,
      @NonNull TextView btLogout, @NonNull TextView btPersonal, @NonNull TextView btPms,
      @NonNull TextView btPp1, @NonNull TextView btPp2, @NonNull TextView btPrivate,
      @NonNull TextView btSdk, @NonNull LinearLayout layHead, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.btAgree1 = btAgree1;
    this.btAgree2 = btAgree2;
    this.btContact = btContact;
    this.btHelp = btHelp;
    this.btInfo = btInfo;
    this.btLogoff = btLogoff;
    this.btLogout = btLogout;
    this.btPersonal = btPersonal;
    this.btPms = btPms;
    this.btPp1 = btPp1;
    this.btPp2 = btPp2;
    this.btPrivate = btPrivate;
    this.btSdk = btSdk;
    this.layHead = layHead;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere; the
    // caller adds it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root, and attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.a_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null; if bt_agree1 and bt_agree2 are found
    // but bt_contact is missing, id holds R.id.bt_contact when control leaves the block, and no
    // later id is checked.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_agree1;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another type under this id throws ClassCastException instead of giving null.
      TextView btAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (btAgree1 == null) {
        break missingId;
      }

      id = R.id.bt_agree2;
      TextView btAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (btAgree2 == null) {
        break missingId;
      }

      id = R.id.bt_contact;
      TextView btContact = ViewBindings.findChildViewById(rootView, id);
      if (btContact == null) {
        break missingId;
      }

      id = R.id.bt_help;
      TextView btHelp = ViewBindings.findChildViewById(rootView, id);
      if (btHelp == null) {
        break missingId;
      }

      id = R.id.bt_info;
      TextView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.bt_logoff;
      TextView btLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btLogoff == null) {
        break missingId;
      }

      id = R.id.bt_logout;
      TextView btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.bt_personal;
      TextView btPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btPersonal == null) {
        break missingId;
      }

      id = R.id.bt_pms;
      TextView btPms = ViewBindings.findChildViewById(rootView, id);
      if (btPms == null) {
        break missingId;
      }

      id = R.id.bt_pp1;
      TextView btPp1 = ViewBindings.findChildViewById(rootView, id);
      if (btPp1 == null) {
        break missingId;
      }

      id = R.id.bt_pp2;
      TextView btPp2 = ViewBindings.findChildViewById(rootView, id);
      if (btPp2 == null) {
        break missingId;
      }

      id = R.id.bt_private;
      TextView btPrivate = ViewBindings.findChildViewById(rootView, id);
      if (btPrivate == null) {
        break missingId;
      }

      id = R.id.bt_sdk;
      TextView btSdk = ViewBindings.findChildViewById(rootView, id);
      if (btSdk == null) {
        break missingId;
      }

      id = R.id.lay_head;
      LinearLayout layHead = ViewBindings.findChildViewById(rootView, id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Fourteen parameters share the type TextView, so arguments in the wrong order still compile
      // but bind the wrong view to a field; keep this order matching the constructor.
      return new ASettingBinding((LinearLayout) rootView, back, btAgree1, btAgree2, btContact,
          btHelp, btInfo, btLogoff, btLogout, btPersonal, btPms, btPp1, btPp2, btPrivate, btSdk,
          layHead, tvVersion);
    }
    // getResourceName gives the failing id's full name, which ends the exception message so the
    // absent view can be told apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
