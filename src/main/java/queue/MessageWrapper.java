/*
 * Holds one Android Message for the queue, fixed once constructed.
 */
package queue;

import android.os.Message;

/**
 * A queued main-looper message.
 */
public final class MessageWrapper {
    public final Message message;

    public MessageWrapper(Message message) {
        this.message = message;
    }
}
