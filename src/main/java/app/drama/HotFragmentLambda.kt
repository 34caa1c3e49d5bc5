/*
 * Builds pieces for DramaFragment by kind. Kind 0 moves the drawDramaFrame to the item after
 * selectedPosition with animation. Kind 1 returns a DramaListener wired to that advance. Other
 * kinds create a FrameLayout with the drama_preview id.
 */
package app.drama

import android.widget.FrameLayout
import com.branovia.glitchvideo.effects.R

class HotFragmentLambda(
    val fragment: DramaFragment,
    val kind: Int,
) : Function0<Any?>, CompletionAction {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.binding.drawDramaFrame.setCurrentItem(fragment.selectedPosition + 1, true)
                return Unit
            }
            1 -> return DramaListener(HomeLambda.ignoreFirst, null, HotFragmentLambda(fragment, 0), null, 10)
            else -> {
                return FrameLayout(fragment.requireContext()).apply {
                    id = R.id.drama_preview
                }
            }
        }
    }
}
