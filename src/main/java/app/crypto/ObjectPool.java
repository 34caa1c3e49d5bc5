/*
 * Keeps released objects as a last-in-first-out stack. acquire answers null when the pool is
 * empty, so the caller must then create an object.
 */
package app.crypto;

import java.util.ArrayDeque;

/**
 * Pool of reusable objects of one kind.
 */
public final class ObjectPool {
    public final int kind;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    public synchronized Object acquire() {
        return items.pollFirst();
    }

    public synchronized void release(Object item) {
        items.addFirst(item);
    }
}
