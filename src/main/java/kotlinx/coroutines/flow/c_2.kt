package kotlinx.coroutines.flow

import app.flow.ChannelFlowLambda
import channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/**
 * Flow whose values a producer coroutine sends through a channel: [a] is the producer's context,
 * [b] the channel capacity, [c] the overflow rule plus one; subclasses send in [b].
 */
abstract class c_2<T>(
    @JvmField val a: CoroutineContext,
    @JvmField val b: Int,
    @JvmField val c: Int,
) : Flow<T> {
    /** Sends this flow's values to [scope]. */
    abstract suspend fun b(scope: ProducerScope<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope { ChannelFlowLambda(this@c_2, collector).invoke(this) }
    }
}
