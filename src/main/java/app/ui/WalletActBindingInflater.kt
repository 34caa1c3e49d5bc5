/*
 * Kotlin singleton function that inflates IWalletActBinding through its generated inflate; it
 * keeps no state, so the one object serves every caller.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.IWalletActBinding

/**
 * 布局加载：IWalletActBinding
 */
internal object WalletActBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IWalletActBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IWalletActBinding =
        IWalletActBinding.inflate(inflater, parent, attachToParent)
}
