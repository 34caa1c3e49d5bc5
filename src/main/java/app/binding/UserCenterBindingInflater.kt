/*
 * Singleton function that inflates an AUserCenterBinding from a LayoutInflater, usable wherever a
 * binding factory lambda is expected.
 */
package app.binding

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.AUserCenterBinding

object UserCenterBindingInflater : (LayoutInflater) -> AUserCenterBinding {
    override fun invoke(inflater: LayoutInflater): AUserCenterBinding {
        return AUserCenterBinding.inflate(inflater)
    }
}
