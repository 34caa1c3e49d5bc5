/*
 * Kotlin singleton function that inflates IVipBinding through its generated inflate, taking a
 * nullable parent; from Java it is reached as INSTANCE.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.IVipBinding

/**
 * 布局加载：IVipBinding
 */
internal object VipBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IVipBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IVipBinding =
        IVipBinding.inflate(inflater, parent, attachToParent)
}
