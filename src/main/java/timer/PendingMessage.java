package timer;

import android.os.Message;

/**
 * A message waiting in a TimerHandler, with the uptime it is due at.
 */
public final class PendingMessage {
    public final Message message;
    public final long uptimeMillis;

    public PendingMessage(Message message, long uptimeMillis) {
        this.message = message;
        this.uptimeMillis = uptimeMillis;
    }
}
