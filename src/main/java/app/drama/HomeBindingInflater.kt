/*
 * Inflates the home screen's FHomeBinding as a function object that forwards inflater, parent and
 * attach flag to FHomeBinding.inflate.
 */
package app.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.FHomeBinding

internal object HomeBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FHomeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FHomeBinding {
        return FHomeBinding.inflate(inflater, group, attachToParent)
    }
}
