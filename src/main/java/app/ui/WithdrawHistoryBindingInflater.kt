/*
 * Kotlin singleton that inflates IWithdrawHistoryBinding; WithdrawHistoryAdapter reaches it from
 * Java as INSTANCE, and BindingAdapter calls it with attachToParent false for every new holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.glitchvideo.effects.databinding.IWithdrawHistoryBinding

/**
 * 布局加载：IWithdrawHistoryBinding
 */
internal object WithdrawHistoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> IWithdrawHistoryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IWithdrawHistoryBinding =
        IWithdrawHistoryBinding.inflate(inflater, parent, attachToParent)
}
