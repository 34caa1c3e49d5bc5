package insight;

import android.os.Message;

/**
 * A message waiting in a MessageBuffer, with the uptime it is due at.
 */
public final class BufferedMessage {
    public final Message message;
    public final long uptimeMillis;

    public BufferedMessage(Message message, long uptimeMillis) {
        this.message = message;
        this.uptimeMillis = uptimeMillis;
    }
}
