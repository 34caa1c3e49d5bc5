package app.dispatch

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.crypto.ScheduledUpdater
import java.util.WeakHashMap

// Keeps the listeners of each activity and a delayed update task that activity events restart.
class DispatchHost(runnable: Runnable) {
    val updater: Lazy<ScheduledUpdater> = lazy {
        ScheduledUpdater(ScheduledUpdater.Task(Handler(Looper.getMainLooper()), runnable))
    }

    val activityListeners: WeakHashMap<Activity, WeakHashMap<Any, Any>> = WeakHashMap()
}
