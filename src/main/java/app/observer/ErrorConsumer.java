/*
 * Ends a single-value chain with only an error path. onSuccess just marks the consumer finished,
 * and an error is passed to onErrorConsumer while the consumer is still live. Once it is disposed
 * or finished, errors go to RxErrorHandler instead.
 */
package app.observer;

import app.crypto.StringDecoder;
import app.graphics.RxErrorHandler;
import app.disposable.SubscriptionHandle;
import functions.ValueConsumer;
import rx.observer.SingleObserver;

/**
 * Single-value observer that drops the value and hands an error to {@link #onErrorConsumer}.
 */
public final class ErrorConsumer implements SingleObserver, SubscriptionHandle {
    public final ValueConsumer onErrorConsumer;
    private volatile SubscriptionHandle upstream;
    private volatile boolean disposed;

    public ErrorConsumer(ValueConsumer onErrorConsumer) {
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        // A handle arriving after dispose is disposed at once, since nothing is left to receive.
        if (disposed) {
            disposable.dispose();
        } else {
            upstream = disposable;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable err) {
        if (disposed) {
            RxErrorHandler.report(err);
            return;
        }
        disposed = true;
        try {
            onErrorConsumer.accept(err);
        } catch (Throwable e) {
            StringDecoder.throwIfFatal(e);
            RxErrorHandler.report(e);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Does not dispose upstream; the value is dropped.
        disposed = true;
    }

    @Override
    public void dispose() {
        disposed = true;
        SubscriptionHandle current = upstream;
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
