/*
 * Inflates the history screen's FHistoryBinding as a function object, so the base fragment can
 * create the binding by calling it with an inflater, parent and attach flag.
 */
package app.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.FHistoryBinding

internal object HistoryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FHistoryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FHistoryBinding {
        return FHistoryBinding.inflate(inflater, group, attachToParent)
    }
}
