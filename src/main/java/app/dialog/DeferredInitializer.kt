/*
 * Builds one of two objects for a LotteryDialog when invoked, chosen by mode. Mode 0 gives a
 * LotteryAdapter over nine fixed items, and any other mode gives a three-second ValueAnimator
 * wired to the owner. The return type is Any, so the caller must cast the result to the type that
 * matches the mode it passed.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.crypto.StringDecoder
import app.drama.ActionLambda
import app.model.LotteryItem
import app.ui.LotteryAdapter

/**
 * 延迟初始化：按模式创建适配器或动画器
 */
internal class DeferredInitializer(
    private val owner: LotteryDialog,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            // Item 2 is the only item created with the flag true; the other eight use false.
            val items = listOf(
                LotteryItem(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), true),
                LotteryItem(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(4, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(5, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(6, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(7, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(8, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                LotteryItem(9, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
            )
            LotteryAdapter(items).apply {
                // Item clicks go back to the owner through an ActionLambda built with the owner
                // and 2.
                onItemClick = ActionLambda(owner, 2)
            }
        }
        else -> ValueAnimator().apply {
            duration = 3000
            interpolator = AccelerateDecelerateInterpolator()
            // Per-frame updates go to a ProgressUpdateListener built with 0 and the owner, and
            // start and end events go to LotteryAnimatorListener.
            addUpdateListener(ProgressUpdateListener(0, owner))
            addListener(LotteryAnimatorListener(owner))
        }
    }
}
