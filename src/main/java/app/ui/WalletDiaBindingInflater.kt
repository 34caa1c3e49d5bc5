/*
 * Kotlin singleton function that inflates IWalletDiaBinding through its generated inflate; the
 * parent is nullable and the object holds no state between calls.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.IWalletDiaBinding

/**
 * 布局加载：IWalletDiaBinding
 */
internal object WalletDiaBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IWalletDiaBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IWalletDiaBinding =
        IWalletDiaBinding.inflate(inflater, parent, attachToParent)
}
