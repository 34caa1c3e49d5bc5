/*
 * Steps through the DWithdrawRealBinding labels with AgreementDialog.showWithAnimation. Any
 * nonzero step shows labelStep2 and passes a new step-0 action along with it. Step 0 shows
 * labelStep3 and passes LazyInitializer.initStep19.
 */
package app.dialog

import com.branovia.glitchvideo.effects.databinding.DWithdrawRealBinding
import initializer.LazyInitializer

/**
 * 实名步骤：逐步展示说明并推进UI
 */
internal class WithdrawStepAction(
    private val presenter: AgreementDialog,
    private val binding: DWithdrawRealBinding,
    private val step: Int,
) : () -> Unit {
    override fun invoke() {
        when (step) {
            0 -> presenter.showWithAnimation(binding.labelStep3, LazyInitializer.initStep19)
            else -> presenter.showWithAnimation(binding.labelStep2, WithdrawStepAction(presenter, binding, 0))
        }
    }
}
