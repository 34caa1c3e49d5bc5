/*
 * Singleton function object that inflates the VIP promotion dialog's DVipPromotionBinding from a
 * given LayoutInflater.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DVipPromotionBinding

/**
 * 布局加载：DVipPromotionBinding
 */
internal object VipPromotionBindingInflater : (LayoutInflater) -> DVipPromotionBinding {
    override fun invoke(inflater: LayoutInflater): DVipPromotionBinding = DVipPromotionBinding.inflate(inflater)
}
