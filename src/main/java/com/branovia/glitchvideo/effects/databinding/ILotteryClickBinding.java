/*
 * Binding base for the lottery click layout, which has no bound variables and exposes no view
 * fields. Its static helpers inflate or bind R.layout.i_lottery_click. The short overloads supply
 * DataBindingUtil's default component to the deprecated ones, which delegate to ViewDataBinding
 * and cast the result.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

public abstract class ILotteryClickBinding extends ViewDataBinding {
    public ILotteryClickBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ILotteryClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ILotteryClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return (ILotteryClickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_lottery_click, root, attachToRoot, component);
    }

    @NonNull
    public static ILotteryClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ILotteryClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is created without parent layout parameters.
        return (ILotteryClickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_lottery_click, null, false, component);
    }

    public static ILotteryClickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ILotteryClickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from i_lottery_click.
        return (ILotteryClickBinding) ViewDataBinding.bind(component, view, R.layout.i_lottery_click);
    }
}
