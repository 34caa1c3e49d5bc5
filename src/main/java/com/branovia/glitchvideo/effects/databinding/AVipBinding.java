/*
 * Holds typed references to the fourteen child views of the a_vip layout and its ConstraintLayout
 * root, so callers reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.a_vip without attaching it, add the result to the parent only when asked, and then pass
 * the root to bind. bind looks up each id in a fixed order and builds an instance only when every
 * lookup succeeds. The first id that finds nothing is turned into its resource name and thrown in
 * a NullPointerException. Instances are immutable after construction and hold no other state.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class AVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView btMustKnow;

  @NonNull
  public final TextView btPp;

  @NonNull
  public final Button btSubscribe;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout top;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AVipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull View bg, @NonNull TextView btMustKnow, @NonNull TextView btPp,
      @NonNull Button btSubscribe, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3, @NonNull RadioButton rbAli, @NonNull RadioButton rbWx,
      @NonNull RadioGroup rgPay, @NonNull RecyclerView rv, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.btMustKnow = btMustKnow;
    this.btPp = btPp;
    this.btSubscribe = btSubscribe;
    this.img = img;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.rgPay = rgPay;
    this.rv = rv;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout attributes on the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true, so bind receives the
    // inflated layout root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.a_vip, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted whenever attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this labeled block. Falling out of it through a break
    // is the only way to reach the throw below, and id then still holds the id that was not found.
    missingId: {
      id = R.id.back;
      // The generic return type is inferred from the local variable. A view with this id but an
      // unrelated class therefore throws ClassCastException here instead of yielding null.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_must_know;
      TextView btMustKnow = ViewBindings.findChildViewById(rootView, id);
      if (btMustKnow == null) {
        break missingId;
      }

      id = R.id.bt_pp;
      TextView btPp = ViewBindings.findChildViewById(rootView, id);
      if (btPp == null) {
        break missingId;
      }

      id = R.id.bt_subscribe;
      Button btSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribe == null) {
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

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // neighbouring parameters share the same type and a swap would still compile.
      return new AVipBinding((ConstraintLayout) rootView, back, bg, btMustKnow, btPp, btSubscribe,
          img, label1, label2, label3, rbAli, rbWx, rgPay, rv, top);
    }
    // Example: if rg_pay is absent, the eleven lookups before it pass, id is left at R.id.rg_pay,
    // and getResourceName gives its full package:type/entry name, which is appended to the
    // decoder's output to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
