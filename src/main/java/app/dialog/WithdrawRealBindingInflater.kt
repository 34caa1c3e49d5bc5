/*
 * Supplies a stateless factory object that inflates DWithdrawRealBinding from whatever
 * LayoutInflater is passed in.
 */
package app.dialog

import android.view.LayoutInflater
import com.branovia.glitchvideo.effects.databinding.DWithdrawRealBinding

/**
 * 布局加载：DWithdrawRealBinding
 */
internal object WithdrawRealBindingInflater : (LayoutInflater) -> DWithdrawRealBinding {
    override fun invoke(inflater: LayoutInflater): DWithdrawRealBinding = DWithdrawRealBinding.inflate(inflater)
}
