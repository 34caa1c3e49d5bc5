package app.drama

import android.widget.FrameLayout
import com.branovia.glitchvideo.effects.R

class HotFragmentLambda(
    val context: DramaFragment,
    val kind: Int,
) : Function0<Any?>, CompletionAction {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                context.binding.drawDramaFrame.setCurrentItem(context.selectedPosition + 1, true)
                return Unit
            }
            1 -> return DramaListener(HomeLambda.ignoreFirst, null, HotFragmentLambda(context, 0), null, 10)
            else -> {
                return FrameLayout(context.requireContext()).apply {
                    id = R.id.drama_preview
                }
            }
        }
    }
}
