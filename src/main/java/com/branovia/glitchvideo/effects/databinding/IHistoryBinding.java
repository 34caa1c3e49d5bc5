/*
 * Declares the view fields and the bound item for the history row layout, and offers static
 * factories that inflate or bind R.layout.i_history. Each factory without a component argument
 * delegates to its deprecated twin, using DataBindingUtil's default component. Those twins call
 * ViewDataBinding and cast the result to this type. Subclasses implement setItem and fill the
 * views, while getItem returns the last stored item.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovia.glitchvideo.effects.R;

import app.model.DramaItem;

public abstract class IHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @Bindable
    protected DramaItem mItem;
    @NonNull
    public final TextView now;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSeries;

    public abstract void setItem(@Nullable DramaItem Item);

    /**
     * Receives views already resolved by the subclass and stores them as given, without null
     * checks.
     */
    public IHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image2, TextView now2, TextView tvName2, TextView tvSeries2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
        this.now = now2;
        this.tvName = tvName2;
        this.tvSeries = tvSeries2;
    }

    @NonNull
    public static IHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (IHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_history, root, attachToRoot, component);
    }

    @NonNull
    public static IHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (IHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_history, null, false, component);
    }

    public static IHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere. The cast assumes the view came from i_history.
        return (IHistoryBinding) ViewDataBinding.bind(component, view, R.layout.i_history);
    }

    @Nullable
    public DramaItem getItem() {
        return this.mItem;
    }
}
