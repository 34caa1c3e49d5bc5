/*
 * Holds the single label view and the LotteryItem bound to the lottery row layout, plus static
 * helpers to inflate or bind R.layout.i_lottery. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding and cast to this type.
 * setItem is left to the subclass, which writes the item's text into the label.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.LotteryItem;

public abstract class ILotteryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;
    /**
     * Set by the subclass's setItem. getItem returns it unchanged and yields null until an item is
     * set.
     */
    @Bindable
    protected LotteryItem mItem;

    public abstract void setItem(@Nullable LotteryItem Item);

    /**
     * The field count is passed straight through. The implementation passes 0, so no observable
     * fields are tracked.
     */
    public ILotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label2;
    }

    @NonNull
    public static ILotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ILotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated
        // view is added to root.
        return (ILotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_lottery, root, attachToRoot, component);
    }

    @NonNull
    public static ILotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ILotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ILotteryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_lottery, null, false, component);
    }

    public static ILotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ILotteryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes it was inflated from i_lottery.
        return (ILotteryBinding) ViewDataBinding.bind(component, view, R.layout.i_lottery);
    }

    @Nullable
    public LotteryItem getItem() {
        return this.mItem;
    }
}
