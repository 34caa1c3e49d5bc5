package timer;

import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import task.MultiTask;

/**
 * Ticks its listeners every 30 s on its TimerHandler (MultiTask kind 24) once started.
 */
public final class ListenerTicker {
    public final List<TimeEventListener> listeners = new CopyOnWriteArrayList<>();
    public final TimerHandler handler;

    public ListenerTicker(TimerHandler handler) {
        this.handler = handler;
    }

    public void start() {
        handler.sendDelayed(Message.obtain(handler.handler, new MultiTask(24, this)), 30000L);
    }
}
