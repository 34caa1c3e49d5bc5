/*
 * Dispatches a one-argument callback by kind. Kind 0 switches a DramaFragment to the tapped item's
 * drama and schedules its preview. Kind 1 clears a view's animation and then runs a follow-up.
 * Kinds 2 to 4 release a Handler callback or a Mutex when a failure arrives. Any other kind runs a
 * task while holding a lock.
 */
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
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val index = (value as Number).toInt()

                val fragment = context as DramaFragment

                val item = fragment.adapter.items[index]
                val dramaItem = item as DramaItem
                val data = dramaItem.drama
                val current = fragment.drama
                // The preview is scheduled only when the drama changes, so tapping the item
                // already shown does nothing.
                if (current == null || current.id != data.id) {
                    fragment.drama = data
                    (action as FHotBinding).drawDramaFrame
                        .postDelayed({ fragment.showPreview(index) }, 200)
                }
            }
            1 -> {
                value as Animation

                val view = context as View
                view.setAnimation(null)

                val callback = action as Function0<*>
                view.postDelayed({ callback.invoke() }, 200)
            }
            2 -> {
                // Because the argument is statically a Throwable, this call goes to the overload
                // below and does not recurse into this method.
                invoke(value as Throwable)
            }
            3 -> {
                invoke(value as Throwable)
            }
            4 -> {
                invoke(value as Throwable)
            }
            else -> {
                value as IOException

                val lock = context as Any
                val task = action as Runnable
                // The context object serves as the monitor, so tasks that share the same lock
                // object never run at the same time.
                synchronized(lock) {
                    task.run()
                }
            }
        }
    }

    fun invoke(cause: Throwable) {
        when (kind) {
            2 -> {
                (context as android.os.Handler).removeCallbacks(action as Runnable)
            }
            3 -> {
                (context as kotlinx.coroutines.sync.Mutex).unlock(action)
            }
            else -> {
                (context as kotlinx.coroutines.sync.Mutex).unlock(action)
            }
        }
    }
}
