/*
 * Acts as a one-argument callback whose branch is fixed by the kind given at construction: kind 0
 * re-posts the host updater's runnable on its handler with a 100 ms delay, and other kinds look up
 * the listener map stored for the passed activity.
 */
package app.crypto

import android.app.Activity
import android.os.Handler
import app.dispatch.DispatchHost
import java.util.WeakHashMap

class ActivityCallback(private val host: DispatchHost, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Restart the pending delayed task.
                val task = (host.updater.value as ScheduledUpdater).task
                (task.handler as Handler).removeCallbacks(task.runnable as Runnable)
                (task.handler as Handler).postDelayed(task.runnable as Runnable, 100L)
            }
            else -> {
                // A null value, or an activity with no stored map, returns without doing anything.
                val activity = value as Activity? ?: return
                val map = host.activityListeners[activity] as WeakHashMap<*, *>? ?: return
                val iterator = map.entries.iterator()
                if (iterator.hasNext()) {
                    iterator.next().value!!
                    throw NullPointerException()
                }
            }
        }
    }
}
