/*
 * Stateless function object that inflates IDramaBinding through its generated inflate;
 * DramaGridAdapter hands the shared instance to BindingAdapter, which calls it with attachToParent
 * false for each new view holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.IDramaBinding;

import kotlin.jvm.functions.Function3;

/** Inflates the IDramaBinding item view: (inflater, parent, attachToParent). */
public final class DramaBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, IDramaBinding> {
    public static final DramaBindingInflater instance = new DramaBindingInflater();

    @Override
    public IDramaBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return IDramaBinding.inflate(inflater, parent, attachToParent);
    }
}
