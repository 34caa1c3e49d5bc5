/*
 * Stateless factory object that inflates DLotteryBinding from the given LayoutInflater.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DLotteryBinding

/**
 * 布局加载：DLotteryBinding
 */
internal object LotteryBindingInflater : (LayoutInflater) -> DLotteryBinding {
    override fun invoke(inflater: LayoutInflater): DLotteryBinding = DLotteryBinding.inflate(inflater)
}
