/*
 * Keeps lists of listeners by event name and delivers each message synchronously on the thread
 * that calls sendEvent. The main-thread Handler reaches the same path for queued messages. One
 * instance is created when the class loads and is kept in holder.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Named events: listeners register under a name; sendEvent delivers a message to every listener of
// its name. Messages queued on [handler] as what == 1 are delivered on the main thread.
public final class EventRouter {
    public static final AtomicReference<EventRouter> holder = new AtomicReference<>(new EventRouter());

    public final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();
    public final Handler handler;

    private EventRouter() {
        Looper looper = Looper.getMainLooper();
        // handler is null when there is no main looper.
        handler = looper == null ? null : new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1 && msg.obj instanceof EventMessage) {
                    sendEvent((EventMessage) msg.obj);
                }
            }
        };
    }

    public void listen(String name, EventListener listener) {
        if (name == null || listener == null) return;
        List<EventListener> list = listeners.get(name);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(name, list);
        }
        // A listener already in the list (by equals) is not added again, so it gets each message
        // once.
        if (!list.contains(listener)) list.add(listener);
    }

    public void sendEvent(EventMessage message) {
        List<EventListener> list = listeners.get(message.name);
        if (list == null) return;
        // The copy-on-write list is iterated as a snapshot, so a listener added during delivery
        // first hears the next message.
        for (EventListener listener : list) {
            listener.onEvent(message);
        }
    }
}
