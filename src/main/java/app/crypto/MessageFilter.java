package app.crypto;

/**
 * Tells JsonHelper.removeMessages what a queue holds: type 11 for MessageWrapper, any other for
 * Message.
 */
public final class MessageFilter {
    public final int type;

    public MessageFilter(int type) {
        this.type = type;
    }
}
