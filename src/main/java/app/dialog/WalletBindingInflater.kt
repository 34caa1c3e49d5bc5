/*
 * Stateless factory object that inflates DWalletBinding from the given LayoutInflater.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DWalletBinding

/**
 * 布局加载：DWalletBinding
 */
internal object WalletBindingInflater : (LayoutInflater) -> DWalletBinding {
    override fun invoke(inflater: LayoutInflater): DWalletBinding = DWalletBinding.inflate(inflater)
}
