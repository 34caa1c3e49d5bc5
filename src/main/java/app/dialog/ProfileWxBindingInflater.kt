/*
 * Stateless factory object that inflates DProfileWxBinding from the LayoutInflater passed to it.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DProfileWxBinding

/**
 * 布局加载：DProfileWxBinding
 */
internal object ProfileWxBindingInflater : (LayoutInflater) -> DProfileWxBinding {
    override fun invoke(inflater: LayoutInflater): DProfileWxBinding = DProfileWxBinding.inflate(inflater)
}
