/*
 * A function object that inflates the player page's view binding from the given inflater.
 */
package dramapage

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.ADramaBinding

/** Inflates the player page's view. */
object DramaBindingInflater : (LayoutInflater) -> ADramaBinding {
    override fun invoke(inflater: LayoutInflater): ADramaBinding = ADramaBinding.inflate(inflater)
}
