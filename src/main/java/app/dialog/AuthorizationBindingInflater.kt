/*
 * Supplies a stateless factory object that inflates DAuthorizationBinding from whatever
 * LayoutInflater is passed in.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DAuthorizationBinding

/**
 * 布局加载：DAuthorizationBinding
 */
internal object AuthorizationBindingInflater : (LayoutInflater) -> DAuthorizationBinding {
    override fun invoke(inflater: LayoutInflater): DAuthorizationBinding = DAuthorizationBinding.inflate(inflater)
}
