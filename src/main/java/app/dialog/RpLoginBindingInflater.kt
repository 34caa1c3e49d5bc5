/*
 * Stateless factory object that inflates DRpLoginBinding from the given LayoutInflater.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DRpLoginBinding

/**
 * 布局加载：DRpLoginBinding
 */
internal object RpLoginBindingInflater : (LayoutInflater) -> DRpLoginBinding {
    override fun invoke(inflater: LayoutInflater): DRpLoginBinding = DRpLoginBinding.inflate(inflater)
}
