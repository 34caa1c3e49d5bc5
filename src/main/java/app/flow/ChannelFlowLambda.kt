/*
 * Turns a ChannelFlow and a collector into a suspend block that builds a channel from the flow's
 * capacity and overflow strategy. It then starts a producer coroutine that fills that channel by
 * collecting the flow, and emits everything received into the collector. The producer runs in the
 * scope's context merged with the flow's own.
 */
package app.flow

import channels.AbstractChannel
import channels.ArrayChannel
import channels.ChannelFactory
import channels.ChannelFlow
import channels.ConflatedChannel
import channels.LinkedChannel
import channels.ProducerCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal fun <T> ChannelFlowLambda(
    channelFlow: ChannelFlow<T>,
    collector: FlowCollector<T>
): suspend (CoroutineScope) -> Unit = { scope ->
    var capacity = channelFlow.capacity
    if (capacity == -3) {
        // A capacity of -3 is handled as -2, so both take the first branch below.
        capacity = -2
    }
    val block = FlowEmitLambda(channelFlow)
    val strategy = channelFlow.strategy
    // Channel implementation chosen from capacity and overflow strategy
    val channel: AbstractChannel<T> = when (capacity) {
        -2 -> ArrayChannel(
            if (strategy == 1) ChannelFactory.defaultCapacity else 1,
            strategy,
            null
        )
        -1 -> {
            // Strategy 1 is the default, as the message states; any other strategy throws before a
            // channel is built.
            if (strategy != 1) {
                throw IllegalArgumentException(
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                )
            }
            ConflatedChannel(null)
        }
        0 -> {
            if (strategy == 1) {
                LinkedChannel(null, 1)
            } else {
                ArrayChannel(1, strategy, null)
            }
        }
        Int.MAX_VALUE -> LinkedChannel(null, 0)
        else -> {
            // For example, capacity 1 with strategy 2 yields a ConflatedChannel rather than a
            // one-slot ArrayChannel.
            if (capacity == 1 && strategy == 2) {
                ConflatedChannel(null)
            } else {
                ArrayChannel(capacity, strategy, null)
            }
        }
    }
    val coroutineContext = util.Helpers.foldCopies(scope.coroutineContext, channelFlow.context, true)
    val dispatcher = Dispatchers.Default
    val startScope = if (coroutineContext !== dispatcher &&
        coroutineContext.get(ContinuationInterceptor) == null
    ) {
        // An interceptor already in the merged context is kept; Dispatchers.Default is added only
        // when none is present.
        coroutineContext.plus(dispatcher)
    } else {
        coroutineContext
    }
    val job = ProducerCoroutine(startScope, channel)
    job.start(3, job, block)
    collector.emitAll(job)
}
