/*
 * Declares the binding type for the i_withdraw_history layout. It exposes the layout's amount,
 * content, date and state text views and holds the bound WithdrawRecord in mItem. A concrete
 * subclass fills the views from that record when setItem is called. Static inflate and bind
 * methods produce instances through the library for this layout id.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.WithdrawRecord;

public abstract class IWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  /**
   * The subclass reads this field in executeBindings, and getItem returns the same reference.
   */
  @Bindable
  protected WithdrawRecord mItem;

  /**
   * Views arrive in the order amount, content, date, state, which the subclass takes from slots 2,
   * 1, 3 and 4.
   */
  public IWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvContent, TextView tvDate, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvState = tvState;
  }

  public abstract void setItem(@Nullable WithdrawRecord item);

  @Nullable
  public WithdrawRecord getItem() {
    return mItem;
  }

  @NonNull
  public static IWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that supplies the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IWithdrawHistoryBinding>inflateInternal(inflater, R.layout.i_withdraw_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller adds it.
    return ViewDataBinding.<IWithdrawHistoryBinding>inflateInternal(inflater, R.layout.i_withdraw_history, null, false, component);
  }

  public static IWithdrawHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing, already inflated view of this layout instead of inflating a new one.
    return (IWithdrawHistoryBinding)bind(component, view, R.layout.i_withdraw_history);
  }
}
