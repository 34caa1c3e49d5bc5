/*
 * Wraps a one-value task as a maybe source. Each subscriber gets a FilterObserver, which forwards
 * errors, turns a TRUE value into onSuccess and anything else into onComplete, and passes dispose
 * and isDisposed on to the task's handle.
 */
package app.operator;

import app.disposable.SubscriptionHandle;
import rx.maybe.MaybeObserver;
import rx.maybe.MaybeSource;
import rx.observer.SingleObserver;
import rx.single.SingleTask;

/**
 * Passes on the value of its source when it is {@code true}; any other value ends with no value.
 */
public final class FilterSource extends MaybeSource {
    public final SingleTask source;

    public FilterSource(SingleTask source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new FilterObserver(observer));
    }

    static final class FilterObserver implements SingleObserver, SubscriptionHandle {
        final MaybeObserver downstream;
        SubscriptionHandle upstream;

        FilterObserver(MaybeObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(SubscriptionHandle disposable) {
            // Stored before the downstream sees this handle, so a dispose called from the
            // downstream's onSubscribe reaches the source.
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onError(Throwable err) {
            downstream.onError(err);
        }

        @Override
        public void onSuccess(Object value) {
            // E.g. TRUE gives onSuccess(true); FALSE, null or the String "true" give onComplete.
            if (Boolean.TRUE.equals(value)) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
