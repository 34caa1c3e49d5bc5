package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Channel with a buffer of [capacity]; [strategy] is the overflow rule plus one (1 suspend,
 * 2 drop oldest, 3 drop latest).
 */
class ArrayChannel<T>(capacity: Int, strategy: Int, onUndeliveredElement: ((T) -> Unit)?) :
    AbstractChannel<T>(Channel(capacity, BufferOverflow.values()[strategy - 1], onUndeliveredElement))
