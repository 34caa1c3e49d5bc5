package app.observer;

import app.crypto.StringDecoder;
import app.graphics.RxErrorHandler;
import app.disposable.SubscriptionHandle;
import functions.ValueConsumer;
import rx.functions.RunAction;
import rx.observer.SingleObserver;
import rx.observer.SourceObserver;
import rx.single.SingleTask;

/**
 * Completion observer chosen by kind. Kind 0 runs {@code second} (a {@link RunAction}) on completion
 * and hands an error to {@code first} (a {@link ValueConsumer}). Kind 1 then-subscribes: on
 * completion it subscribes {@code first} (a {@link SingleObserver}) to {@code second} (a
 * {@link SingleTask}); an error goes to {@code first} at once.
 */
public final class ObserverWrapper implements SourceObserver, SubscriptionHandle {
    public final int kind;
    public final Object first;
    public final Object second;
    private volatile SubscriptionHandle upstream;
    private volatile boolean disposed;

    public ObserverWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        if (disposed) {
            disposable.dispose();
            return;
        }
        upstream = disposable;
        if (kind == 1) {
            ((SingleObserver) first).onSubscribe(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable throwable) {
        if (kind == 1) {
            ((SingleObserver) first).onError(throwable);
            return;
        }
        if (disposed) {
            RxErrorHandler.report(throwable);
            return;
        }
        disposed = true;
        try {
            ((ValueConsumer) first).accept(throwable);
        } catch (Throwable e) {
            StringDecoder.throwIfFatal(e);
            RxErrorHandler.report(e);
        }
    }

    @Override
    public void onComplete() {
        if (kind == 1) {
            if (!disposed) {
                ((SingleTask) second).subscribe(new NextObserver());
            }
            return;
        }
        if (disposed) {
            return;
        }
        disposed = true;
        try {
            ((RunAction) second).run();
        } catch (Throwable e) {
            StringDecoder.throwIfFatal(e);
            RxErrorHandler.report(e);
        }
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

    /** Forwards the next source's outcome to {@code first}; its subscription replaces the finished one. */
    final class NextObserver implements SingleObserver {
        @Override
        public void onSubscribe(SubscriptionHandle disposable) {
            if (disposed) {
                disposable.dispose();
            } else {
                upstream = disposable;
            }
        }

        @Override
        public void onError(Throwable err) {
            ((SingleObserver) first).onError(err);
        }

        @Override
        public void onSuccess(Object value) {
            ((SingleObserver) first).onSuccess(value);
        }
    }
}
