/*
 * Singleton function that inflates an AProfileBinding from a LayoutInflater, usable wherever a
 * binding factory lambda is expected.
 */
package app.binding

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.AProfileBinding

object ProfileBindingInflater : (LayoutInflater) -> AProfileBinding {
    override fun invoke(inflater: LayoutInflater): AProfileBinding {
        return AProfileBinding.inflate(inflater)
    }
}
