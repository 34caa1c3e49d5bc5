package insight;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import task.MultiTask;

/**
 * Holds messages sent before its handler exists; attach sets the handler and flushes them
 * (front-of-queue ones first) through MultiTask kind 12.
 */
public final class MessageBuffer {
    public volatile Handler handler;
    public final Queue<BufferedMessage> timedMessages = new ConcurrentLinkedQueue<>();
    public final Queue<Message> frontMessages = new ConcurrentLinkedQueue<>();

    public void sendDelayed(Message message, long delayMillis) {
        long when = SystemClock.uptimeMillis() + delayMillis;
        Handler h = handler;
        if (h != null) {
            h.sendMessageAtTime(message, when);
        } else {
            timedMessages.add(new BufferedMessage(message, when));
        }
    }

    public void sendAtFront(Message message) {
        Handler h = handler;
        if (h != null) {
            h.sendMessageAtFrontOfQueue(message);
        } else {
            frontMessages.add(message);
        }
    }

    public void attach(Handler target) {
        handler = target;
        target.post(new MultiTask(12, this));
    }
}
