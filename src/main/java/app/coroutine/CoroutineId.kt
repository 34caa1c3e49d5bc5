package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context whose coroutine may have been started undispatched, so that its
 * thread context is saved in the nearest [ProbeFrame].
 */
class CoroutineId : AbstractCoroutineContextElement(CoroutineId) {
    companion object Key : CoroutineContext.Key<CoroutineId>
}
