package core

import android.os.Handler
import initializer.LazyInitializer

// Handlers shared by the start-up: [handler] runs on its own background thread, [mainHandler] on the main thread.
object HandlerHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val handler: Lazy<Handler> = lazy(LazyInitializer.backgroundHandler as () -> Handler)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val mainHandler: Lazy<Handler> = lazy(LazyInitializer.mainHandler as () -> Handler)
}
