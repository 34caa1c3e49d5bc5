/*
 * Binds a layout with a LinearLayout root to six final child view fields looked up by id. inflate
 * creates the view tree, optionally attaches it, and delegates to bind. bind either returns a
 * complete binding or throws, naming the first id that is not present.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;

public final class DVipPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Guideline line;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgPay;

  private DVipPromotionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull Button btBuy, @NonNull Guideline line, @NonNull RadioButton rbAli,
      @NonNull RadioButton rbWx, @NonNull RadioGroup rgPay) {
    // Private and called only from bind, after every lookup has returned a non-null view.
    this.rootView = rootView;
    this.back = back;
    this.btBuy = btBuy;
    this.line = line;
    this.rbAli = rbAli;
    this.rbWx = rbWx;
    this.rgPay = rgPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DVipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DVipPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind requires. Attachment is
    // handled on its own below.
    View root = inflater.inflate(R.layout.d_vip_promotion, parent, false);
    // Calls addView directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DVipPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_buy;
      Button btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      // The two radio buttons are looked up from rootView rather than through rgPay. Each id is
      // searched throughout the views under the root, so the lookup still succeeds wherever the
      // button sits.
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      // The group is checked last. A layout missing only rg_pay still fails, even though both
      // buttons were found.
      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DVipPromotionBinding((LinearLayout) rootView, back, btBuy, line, rbAli, rbWx,
          rgPay);
    }
    // id is left at the failed lookup. For example, with back and bt_buy present but line missing,
    // R.id.line's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
