/*
 * Keeps the handle that onSubscribe gives, so that dispose can pass on to the subscription.
 */
package rxobserver;

import app.disposable.SubscriptionHandle;
import rx.observer.SourceObserver;

/**
 * Completion observer that can be disposed: disposing it disposes its subscription.
 */
public abstract class DisposableObserver implements SourceObserver, SubscriptionHandle {
    private volatile SubscriptionHandle upstream;
    private volatile boolean disposed;

    @Override
    public final void onSubscribe(SubscriptionHandle disposable) {
        // If this observer was disposed before the subscription arrived, the new handle is
        // disposed at once and never stored.
        if (disposed) {
            disposable.dispose();
        } else {
            upstream = disposable;
        }
    }

    @Override
    public final void dispose() {
        disposed = true;
        // This is null before onSubscribe, and then only the flag is set.
        SubscriptionHandle current = upstream;
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
