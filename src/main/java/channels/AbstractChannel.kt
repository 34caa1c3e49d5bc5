package channels

import kotlinx.coroutines.channels.Channel

/**
 * Channel of a channel flow: every operation goes to the [channel] its subclass picked.
 */
abstract class AbstractChannel<T>(@JvmField val channel: Channel<T>) : Channel<T> by channel
