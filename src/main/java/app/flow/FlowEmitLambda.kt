package app.flow

import channels.ProducerScope
import kotlinx.coroutines.flow.c_2

internal fun <T> FlowEmitLambda(
    channelFlow: c_2<T>
): suspend (ProducerScope<T>) -> Unit = { producerScope ->
    channelFlow.b(producerScope)
}
