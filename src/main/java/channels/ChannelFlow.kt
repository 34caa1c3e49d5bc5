package channels

import app.flow.ChannelFlowLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose values a producer coroutine sends through a channel: [context] is the producer's
 * context, [capacity] the channel capacity, [strategy] the overflow rule plus one; subclasses send
 * in [collectTo].
 */
abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val strategy: Int,
) : Flow<T> {
    /** Sends this flow's values to [scope]. */
    abstract suspend fun collectTo(scope: ProducerScope<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope { ChannelFlowLambda(this@ChannelFlow, collector).invoke(this) }
    }
}
