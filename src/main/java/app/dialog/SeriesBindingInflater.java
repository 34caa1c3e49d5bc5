/*
 * Singleton function object that inflates the episode list dialog's DSeriesBinding. It is passed
 * where a Function1 factory of the binding is expected.
 */
package app.dialog;

import android.view.LayoutInflater;

import com.branovia.glitchvideo.effects.databinding.DSeriesBinding;

import kotlin.jvm.functions.Function1;

/** Inflates the episode list dialog's view. */
public final class SeriesBindingInflater implements Function1<LayoutInflater, DSeriesBinding> {
    public static final SeriesBindingInflater INSTANCE = new SeriesBindingInflater();

    @Override
    public DSeriesBinding invoke(LayoutInflater inflater) {
        // Inflates without a parent view.
        return DSeriesBinding.inflate(inflater);
    }
}
