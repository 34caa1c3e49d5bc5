/*
 * Singleton function that inflates an ASettingBinding from a LayoutInflater, usable wherever a
 * binding factory lambda is expected.
 */
package app.binding

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.ASettingBinding

object SettingBindingInflater : (LayoutInflater) -> ASettingBinding {
    override fun invoke(inflater: LayoutInflater): ASettingBinding {
        return ASettingBinding.inflate(inflater)
    }
}
