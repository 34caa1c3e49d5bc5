package channels

/**
 * Channel sizes.
 */
object ChannelFactory {
    /** Buffer of a channel of default capacity. */
    @JvmField
    val defaultCapacity: Int = 64
}
