package channels

import kotlinx.coroutines.channels.Channel

/**
 * Channel without a fixed buffer: [kind] 0 buffers without limit, 1 hands each element over directly.
 */
class LinkedChannel<T>(onUndeliveredElement: ((T) -> Unit)?, kind: Int) :
    AbstractChannel<T>(Channel(if (kind == 0) Channel.UNLIMITED else Channel.RENDEZVOUS, onUndeliveredElement = onUndeliveredElement))
