package app.drama

import android.view.View
import android.view.animation.Animation
import app.model.DramaItem
import com.branovia.glitchvideo.effects.databinding.FHotBinding
import java.io.IOException

class GeneralCallback(
    val kind: Int,
    val context: Any?,
    val action: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()

                val fragment = context as DramaFragment

                val item = fragment.pagerAdapter.items[index]
                val dramaItem = item as DramaItem
                val data = dramaItem.drama
                val current = fragment.drama
                if (current == null || current.id != data.id) {
                    fragment.drama = data
                    (action as FHotBinding).drawDramaFrame
                        .postDelayed(androidx.core.content.res.a_2(fragment, index, 1), 200)
                }
            }
            1 -> {
                p1 as Animation

                val view = context as View
                view.setAnimation(null)

                val callback = action as Function0<*>
                view.postDelayed(androidx.constraintlayout.helper.widget.a_2(6, callback), 200)
            }
            2 -> {
                invoke(p1 as Throwable)
            }
            3 -> {
                invoke(p1 as Throwable)
            }
            4 -> {
                invoke(p1 as Throwable)
            }
            else -> {
                p1 as IOException

                val lock = context as o6.k_2
                val task = action as o6.e_2
                synchronized(lock) {
                    task.c()
                }
            }
        }
    }

    fun invoke(cause: Throwable) {
        when (kind) {
            2 -> {
                (context as j6.c_2).a.removeCallbacks(action as Runnable)
            }
            3 -> {
                (context as kotlinx.coroutines.sync.g_2).b((action as kotlinx.coroutines.sync.c_2).d)
            }
            else -> {
                (context as kotlinx.coroutines.sync.g_2).b(action)
            }
        }
    }
}
