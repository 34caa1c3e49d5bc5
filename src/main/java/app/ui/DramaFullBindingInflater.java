/*
 * Stateless function object that inflates IDramaFullBinding through its generated inflate, in the
 * (inflater, parent, attachToParent) shape BindingAdapter takes; holding no state, its single
 * instance can be shared by any number of adapters.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.IDramaFullBinding;

import kotlin.jvm.functions.Function3;

/** Inflates the IDramaFullBinding item view: (inflater, parent, attachToParent). */
public final class DramaFullBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, IDramaFullBinding> {
    public static final DramaFullBindingInflater instance = new DramaFullBindingInflater();

    @Override
    public IDramaFullBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return IDramaFullBinding.inflate(inflater, parent, attachToParent);
    }
}
