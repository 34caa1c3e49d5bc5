package channels

import kotlinx.coroutines.channels.Channel

/**
 * Channel that keeps only the latest element.
 */
class ConflatedChannel<T>(onUndeliveredElement: ((T) -> Unit)?) :
    AbstractChannel<T>(Channel(Channel.CONFLATED, onUndeliveredElement = onUndeliveredElement))
