package channels

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Coroutine that produces into [channel]: the channel closes when the coroutine completes (with
 * its failure, if any), and cancelling the channel cancels the coroutine.
 */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine<T>(
    @JvmField val startContext: CoroutineContext,
    private val _channel: AbstractChannel<T>,
) : AbstractCoroutine<Unit>(startContext, true, true), ProducerScope<T>, Channel<T> by _channel {

    override val channel: SendChannel<T>
        get() = this

    override val isActive: Boolean
        get() = super.isActive

    /** Starts the body: [start] is the start mode plus one (1 default, 2 lazy, 3 atomic, 4 undispatched). */
    fun <R> start(start: Int, receiver: R, block: suspend R.() -> Unit) {
        start(CoroutineStart.values()[start - 1], receiver, block)
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        _channel.close(cause)
    }

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: CancellationException("Producer was cancelled"))
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    override fun cancel(cause: Throwable?): Boolean {
        cancelInternal(CancellationException("Producer was cancelled"))
        return true
    }

    override fun cancelInternal(cause: Throwable) {
        val exception = cause as? CancellationException ?: CancellationException(cause.message).apply { initCause(cause) }
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }
}
