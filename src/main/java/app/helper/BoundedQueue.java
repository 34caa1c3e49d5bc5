package app.helper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Keeps the newest capacity items; mode is kept for callers and not used. */
public final class BoundedQueue {
    public final int capacity;
    public final int mode;
    private final LinkedList<Object> items = new LinkedList<>();

    public BoundedQueue(int capacity, int mode) {
        this.capacity = capacity;
        this.mode = mode;
    }

    public synchronized void add(Object item) {
        items.add(item);
        while (items.size() > capacity) {
            items.removeFirst();
        }
    }

    public synchronized List toList() {
        return new ArrayList<>(items);
    }
}
