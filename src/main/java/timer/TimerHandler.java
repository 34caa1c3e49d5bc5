package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import task.MultiTask;

/**
 * Timer thread handler that can take messages before its looper is ready: they wait in the queues
 * and attach flushes them through MultiTask kind 25.
 */
public final class TimerHandler {
    public volatile Handler handler;
    public final Queue<PendingMessage> timedMessages = new ConcurrentLinkedQueue<>();
    public final Queue<Message> frontMessages = new ConcurrentLinkedQueue<>();

    public void sendDelayed(Message message, long delayMillis) {
        long when = SystemClock.uptimeMillis() + delayMillis;
        Handler h = handler;
        if (h != null) {
            h.sendMessageAtTime(message, when);
        } else {
            timedMessages.add(new PendingMessage(message, when));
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

    public void attach(Looper looper) {
        Handler h = new Handler(looper);
        handler = h;
        h.post(new MultiTask(25, this));
    }
}
