/*
 * Exposes the main-screen binding inflater as a plain function value, so callers can pass it
 * wherever a (LayoutInflater) -> AMainBinding is expected.
 */
package app.drama

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.AMainBinding

object MainBindingInflater : (LayoutInflater) -> AMainBinding {
    override fun invoke(inflater: LayoutInflater): AMainBinding {
        return AMainBinding.inflate(inflater)
    }
}
