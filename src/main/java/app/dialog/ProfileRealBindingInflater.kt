/*
 * Stateless factory object that inflates DProfileRealBinding from the LayoutInflater passed to it.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DProfileRealBinding

/**
 * 布局加载：DProfileRealBinding
 */
internal object ProfileRealBindingInflater : (LayoutInflater) -> DProfileRealBinding {
    override fun invoke(inflater: LayoutInflater): DProfileRealBinding = DProfileRealBinding.inflate(inflater)
}
