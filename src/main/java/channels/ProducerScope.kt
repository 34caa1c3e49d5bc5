package channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Scope of a producer coroutine: it sends to the channel the flow's collector reads.
 */
interface ProducerScope<in T> : CoroutineScope, SendChannel<T> {
    val channel: SendChannel<T>
}
