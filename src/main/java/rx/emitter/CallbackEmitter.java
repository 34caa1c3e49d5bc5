/*
 * Delivers at most one outcome to its downstream observer, using disposed as the done flag. The
 * first terminal call or dispose sets it. After that, values and completions are dropped, while
 * errors go to RxErrorHandler.
 */
package rx.emitter;

import app.graphics.RxErrorHandler;
import app.disposable.SubscriptionHandle;
import rx.observer.ResultEmitter;
import rx.observer.SingleObserver;
import rx.observer.SourceObserver;

/**
 * Emitter handed to a source's work. Kind 0 signals a {@link SourceObserver} (completion or error),
 * kind 1 a {@link SingleObserver} (one value or error). Only the first outcome is delivered; later
 * errors go to the global error handler.
 */
public class CallbackEmitter implements ResultEmitter, SubscriptionHandle {
    public final int kind;
    public final Object downstream;
    private volatile boolean disposed;

    public CallbackEmitter(int kind, Object downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        if (disposed) {
            return;
        }
        // The flag is set before calling downstream, so a call the observer makes back into this
        // emitter finds it done.
        disposed = true;
        if (kind == 0) {
            ((SourceObserver) downstream).onComplete();
        } else {
            // Kind 1 has no completion signal, so the downstream hears nothing and the error goes
            // to the global handler.
            onErrorAfterDone(new IllegalStateException("onComplete called on a single-value emitter"));
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (disposed) {
            return;
        }
        disposed = true;
        // Kind 0 ignores the value and completes, while kind 1 turns a null value into a
        // NullPointerException error.
        if (kind == 0) {
            ((SourceObserver) downstream).onComplete();
        } else if (value == null) {
            ((SingleObserver) downstream).onError(new NullPointerException("onSuccess called with a null value."));
        } else {
            ((SingleObserver) downstream).onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        // Once done, an error cannot reach downstream, so it is reported rather than lost.
        if (disposed) {
            onErrorAfterDone(error);
            return;
        }
        disposed = true;
        if (kind == 0) {
            ((SourceObserver) downstream).onError(error);
        } else {
            ((SingleObserver) downstream).onError(error);
        }
    }

    private static void onErrorAfterDone(Throwable error) {
        RxErrorHandler.report(error);
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
