/*
 * Makes a producer block that collects the flow into its ProducerScope.
 */
package app.flow

import channels.ProducerScope
import channels.ChannelFlow

internal fun <T> FlowEmitLambda(
    channelFlow: ChannelFlow<T>
): suspend (ProducerScope<T>) -> Unit = { producerScope ->
    channelFlow.collectTo(producerScope)
}
