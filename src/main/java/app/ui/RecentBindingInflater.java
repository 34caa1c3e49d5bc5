/*
 * Stateless function object that inflates IRecentBinding through its generated inflate;
 * RecentAdapter passes the shared instance to BindingAdapter, which calls it with attachToParent
 * false for each new holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.IRecentBinding;

import kotlin.jvm.functions.Function3;

/** Inflates the IRecentBinding item view: (inflater, parent, attachToParent). */
public final class RecentBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, IRecentBinding> {
    public static final RecentBindingInflater instance = new RecentBindingInflater();

    @Override
    public IRecentBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return IRecentBinding.inflate(inflater, parent, attachToParent);
    }
}
