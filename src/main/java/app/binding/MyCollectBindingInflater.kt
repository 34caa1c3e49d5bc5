/*
 * Singleton function that inflates an AMyCollectBinding from a LayoutInflater, usable wherever a
 * binding factory lambda is expected.
 */
package app.binding

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.AMyCollectBinding

object MyCollectBindingInflater : (LayoutInflater) -> AMyCollectBinding {
    override fun invoke(inflater: LayoutInflater): AMyCollectBinding {
        return AMyCollectBinding.inflate(inflater)
    }
}
