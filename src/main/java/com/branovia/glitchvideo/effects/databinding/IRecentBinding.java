/*
 * Declares the recent-item row binding: the image, now, tvName and tvSeries views plus the bound
 * DramaItem, with static factories that inflate or bind R.layout.i_recent. The field set matches
 * the history row binding, but these factories name a different layout, so the two types are not
 * interchangeable. Overloads without a component pass DataBindingUtil's default to the deprecated
 * ones, which delegate to ViewDataBinding and cast.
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

public abstract class IRecentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    /**
     * Written by the subclass. getItem returns null until an item is set.
     */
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
     * Stores the given views as they are, with no null check here.
     */
    public IRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image2, TextView now2, TextView tvName2, TextView tvSeries2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
        this.now = now2;
        this.tvName = tvName2;
        this.tvSeries = tvSeries2;
    }

    @NonNull
    public static IRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (IRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_recent, root, attachToRoot, component);
    }

    @NonNull
    public static IRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return (IRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.i_recent, null, false, component);
    }

    public static IRecentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IRecentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere. The cast assumes the view came from i_recent.
        return (IRecentBinding) ViewDataBinding.bind(component, view, R.layout.i_recent);
    }

    @Nullable
    public DramaItem getItem() {
        return this.mItem;
    }
}
