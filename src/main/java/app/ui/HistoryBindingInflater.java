/*
 * Stateless function object that inflates IHistoryBinding through its generated inflate;
 * HistoryAdapter passes the shared instance to BindingAdapter, which calls it with attachToParent
 * false whenever a new view holder is needed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.IHistoryBinding;

import kotlin.jvm.functions.Function3;

/** Inflates the IHistoryBinding item view: (inflater, parent, attachToParent). */
public final class HistoryBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, IHistoryBinding> {
    public static final HistoryBindingInflater instance = new HistoryBindingInflater();

    @Override
    public IHistoryBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return IHistoryBinding.inflate(inflater, parent, attachToParent);
    }
}
