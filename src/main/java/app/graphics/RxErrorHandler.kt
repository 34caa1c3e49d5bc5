package app.graphics

import app.core.errorHandler
import functions.ValueConsumer

/**
 * Global error handler of the Rx-like sources: errors that can't be delivered go to [handler].
 * [handler] is the same value as `CommonUtils.errorHandler`.
 */
object RxErrorHandler {
    @JvmStatic
    var handler: ValueConsumer<in Throwable>?
        get() = errorHandler
        set(value) {
            errorHandler = value
        }

    @JvmStatic
    fun report(error: Throwable?) = app.core.reportError(error)

    @JvmStatic
    fun reportError(error: Throwable?) = app.core.reportError(error)
}
