/*
 * Adapts ISeriesBinding.inflate to a three-argument function, so SeriesAdapter can hand one shared
 * instance to its base adapter for creating rows.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.branovia.glitchvideo.effects.databinding.ISeriesBinding;

import kotlin.jvm.functions.Function3;

/** Inflates the ISeriesBinding item view: (inflater, parent, attachToParent). */
public final class SeriesBindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ISeriesBinding> {
    /**
     * It holds no state, so one instance serves every adapter.
     */
    public static final SeriesBindingInflater instance = new SeriesBindingInflater();

    @Override
    public ISeriesBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return ISeriesBinding.inflate(inflater, parent, attachToParent);
    }
}
