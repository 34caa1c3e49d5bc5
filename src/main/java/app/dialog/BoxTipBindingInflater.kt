/*
 * Stateless factory object that inflates DBoxTipBinding from the LayoutInflater it is given.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DBoxTipBinding

/**
 * 布局加载：DBoxTipBinding
 */
internal object BoxTipBindingInflater : (LayoutInflater) -> DBoxTipBinding {
    override fun invoke(inflater: LayoutInflater): DBoxTipBinding = DBoxTipBinding.inflate(inflater)
}
