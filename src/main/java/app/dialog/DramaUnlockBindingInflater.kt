/*
 * Stateless factory object that inflates DDramaUnlockBinding from the LayoutInflater passed to it.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DDramaUnlockBinding

/**
 * 布局加载：DDramaUnlockBinding
 */
internal object DramaUnlockBindingInflater : (LayoutInflater) -> DDramaUnlockBinding {
    override fun invoke(inflater: LayoutInflater): DDramaUnlockBinding = DDramaUnlockBinding.inflate(inflater)
}
