/*
 * Stateless function object that inflates ISearchBinding through its generated inflate;
 * SearchAdapter passes the shared instance to BindingAdapter, which calls it with attachToParent
 * false for each new holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.ISearchBinding;

import kotlin.jvm.functions.Function3;

/** Inflates the ISearchBinding item view: (inflater, parent, attachToParent). */
public final class SearchBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ISearchBinding> {
    public static final SearchBindingInflater instance = new SearchBindingInflater();

    @Override
    public ISearchBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ISearchBinding.inflate(inflater, parent, attachToParent);
    }
}
