/*
 * Routes a two-argument item callback to one of four targets chosen by kind: 0 plays a drama from
 * history, 1 refreshes the VIP plan view, 2 starts the lottery animation, and any other value
 * selects an episode and closes the series dialog.
 */
package app.drama

import app.dialog.DramaSeriesDialog
import app.dialog.LotteryDialog
import app.model.DramaItem
import app.model.LotteryItem
import app.model.VipItem
import app.crypto.PlayLauncher
import com.branovia.glitchvideo.effects.activity.setting.VipActivity

/** Item callbacks shared by several screens; [kind] selects which one [target] gets. */
internal class ActionLambda internal constructor(
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        // Every branch casts target and both arguments without checks, so a kind paired with the
        // wrong target or argument types throws ClassCastException.
        when (kind) {
            0 -> {
                val item = first as DramaItem
                (second as Number).toInt()
                PlayLauncher.launch((target as HistoryFragment).requireContext(), item.id)
            }

            1 -> {
                val item = first as VipItem
                (second as Number).toInt()
                (target as VipActivity).refreshPlanView()
            }

            2 -> {
                val item = first as LotteryItem
                (second as Number).toInt()
                val dialog = target as LotteryDialog
                // The flag is raised before starting, so taps during a run are ignored; nothing
                // here clears it.
                if (!dialog.isAnimating) {
                    dialog.isAnimating = true
                    (dialog.animator.value as android.animation.ValueAnimator).setIntValues(0, 28)
                    (dialog.animator.value as android.animation.ValueAnimator).start()
                }
            }

            else -> {
                // Here first carries the chosen index rather than an item, and second must still
                // be a Number.
                val index = (first as Number).toInt()
                (second as Number).toInt()
                val dialog = target as DramaSeriesDialog
                dialog.onSelect(index)
                dialog.dismiss()
            }
        }
    }
}
