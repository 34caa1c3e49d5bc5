/*
 * Supplies a stateless factory object that inflates DProfilePhoneBinding from whatever
 * LayoutInflater is passed in.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DProfilePhoneBinding

/**
 * 布局加载：DProfilePhoneBinding
 */
internal object ProfilePhoneBindingInflater : (LayoutInflater) -> DProfilePhoneBinding {
    override fun invoke(inflater: LayoutInflater): DProfilePhoneBinding = DProfilePhoneBinding.inflate(inflater)
}
