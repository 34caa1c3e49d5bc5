/*
 * A thread-safe FIFO: add appends and then drops the oldest entry once the size passes maxSize,
 * and snapshot returns a copy.
 */
package analytics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Keeps the newest events, at most maxSize of them (0 or less keeps all). */
public final class EventCache {
    public final int maxSize;
    public final int mode;
    private final LinkedList<Object> events = new LinkedList<>();

    public EventCache(int maxSize, int mode) {
        this.maxSize = maxSize;
        this.mode = mode;
    }

    public synchronized void add(Object event) {
        events.add(event);
        // With maxSize 3 and contents a, b, c, adding d leaves b, c, d.
        if (maxSize > 0 && events.size() > maxSize) {
            events.removeFirst();
        }
    }

    public synchronized List<Object> snapshot() {
        return new ArrayList<>(events);
    }
}
