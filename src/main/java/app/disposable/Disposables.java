/*
 * Holds subscription handles until dispose. dispose marks the holder disposed once, then disposes
 * every stored handle. A handle added after that is disposed at once, and add returns false.
 */
package app.disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds subscriptions and disposes them together; one added after disposal is disposed at once.
 */
public final class Disposables implements SubscriptionHandle {
    private List<SubscriptionHandle> items = new ArrayList<>();
    private volatile boolean disposed;

    public boolean add(SubscriptionHandle item) {
        // The volatile read skips the lock once disposed. The recheck under the lock covers a
        // dispose that runs between the two reads.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    items.add(item);
                    return true;
                }
            }
        }
        item.dispose();
        return false;
    }

    @Override
    public void dispose() {
        List<SubscriptionHandle> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = items;
            // Dropping the list lets the handles go. Later adds never reach it, because disposed
            // is already true.
            items = null;
        }
        // Runs outside the lock, so other callers are not kept waiting while the handles dispose.
        for (SubscriptionHandle item : list) {
            item.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
