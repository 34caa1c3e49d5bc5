/*
 * Singleton function that inflates an APrivateBinding from a LayoutInflater, usable wherever a
 * binding factory lambda is expected.
 */
package app.binding

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.APrivateBinding

object PrivateBindingInflater : (LayoutInflater) -> APrivateBinding {
    override fun invoke(inflater: LayoutInflater): APrivateBinding {
        return APrivateBinding.inflate(inflater)
    }
}
