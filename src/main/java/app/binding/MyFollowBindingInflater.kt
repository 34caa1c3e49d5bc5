/*
 * Singleton function that inflates an AMyFollowBinding from a LayoutInflater, usable wherever a
 * binding factory lambda is expected.
 */
package app.binding

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.AMyFollowBinding

object MyFollowBindingInflater : (LayoutInflater) -> AMyFollowBinding {
    override fun invoke(inflater: LayoutInflater): AMyFollowBinding {
        return AMyFollowBinding.inflate(inflater)
    }
}
