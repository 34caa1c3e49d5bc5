/*
 * Puts PeekObserver between a MaybeSource and a completion-only downstream observer. PeekObserver
 * forwards the subscription and terminal signals and runs the callbacks around them. Its done flag
 * keeps the downstream to one terminal signal. Exceptions thrown by callbacks pass through
 * StringDecoder.throwIfFatal, then become a downstream error or go to RxErrorHandler once the
 * stream has ended.
 */
package app.create;

import app.crypto.StringDecoder;
import app.graphics.RxErrorHandler;
import app.disposable.SubscriptionHandle;
import functions.ValueConsumer;
import rx.functions.RunAction;
import rx.maybe.MaybeObserver;
import rx.maybe.MaybeSource;
import rx.observer.AbstractSource;
import rx.observer.SourceObserver;

/**
 * Completes when its source ends (with or without a value; the value is dropped) and runs the given
 * callbacks along the way: {@link #onSubscribe} with the subscription, {@link #onComplete} before
 * completion, {@link #onTerminate} before completion or error, {@link #onAfterTerminate} after
 * them, and {@link #onDispose} when the subscriber disposes.
 */
public final class CallbackSource extends AbstractSource {
    public final MaybeSource source;
    public final ValueConsumer onSubscribe;
    public final RunAction onComplete;
    public final RunAction onTerminate;
    public final RunAction onAfterTerminate;
    public final RunAction onDispose;

    public CallbackSource(MaybeSource source, ValueConsumer onSubscribe, RunAction onComplete,
                          RunAction onTerminate, RunAction onAfterTerminate, RunAction onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(SourceObserver observer) {
        source.subscribe(new PeekObserver(observer));
    }

    final class PeekObserver implements MaybeObserver, SubscriptionHandle {
        final SourceObserver downstream;
        SubscriptionHandle upstream;
        boolean done;

        PeekObserver(SourceObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSubscribe(SubscriptionHandle disposable) {
            // If onSubscribe throws, the upstream is disposed and the downstream still receives
            // onSubscribe before onError. That way the downstream sees a subscription first.
            try {
                onSubscribe.accept(disposable);
            } catch (Throwable e) {
                StringDecoder.throwIfFatal(e);
                disposable.dispose();
                // Marking done makes later signals from the disposed source be dropped or
                // reported.
                done = true;
                upstream = disposable;
                downstream.onSubscribe(this);
                downstream.onError(e);
                return;
            }
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(Object value) {
            onComplete();
        }

        @Override
        public void onComplete() {
            // A second terminal signal is ignored.
            if (done) {
                return;
            }
            try {
                onComplete.run();
                onTerminate.run();
            } catch (Throwable e) {
                StringDecoder.throwIfFatal(e);
                // If onComplete or onTerminate throws, the downstream gets that error instead of
                // completion, and onAfterTerminate is skipped because of the return.
                done = true;
                downstream.onError(e);
                return;
            }
            done = true;
            downstream.onComplete();
            afterTerminate();
        }

        @Override
        public void onError(Throwable err) {
            if (done) {
                // An error after termination cannot reach the downstream, so it goes to the global
                // handler.
                RxErrorHandler.report(err);
                return;
            }
            // Set before onTerminate runs, so a signal arriving during the callback is treated as
            // late.
            done = true;
            try {
                onTerminate.run();
            } catch (Throwable e) {
                StringDecoder.throwIfFatal(e);
                // Keeps the original error as the cause and adds the callback's failure to the
                // message.
                err = new RuntimeException(err.toString() + " (onTerminate failed: " + e + ")", err);
            }
            downstream.onError(err);
            afterTerminate();
        }

        /**
         * Runs after the downstream's terminal call. Its failures are only reported because the
         * stream has already ended.
         */
        void afterTerminate() {
            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                StringDecoder.throwIfFatal(e);
                RxErrorHandler.report(e);
            }
        }

        @Override
        public void dispose() {
            // An onDispose failure is reported, but the upstream is still disposed.
            try {
                onDispose.run();
            } catch (Throwable e) {
                StringDecoder.throwIfFatal(e);
                RxErrorHandler.report(e);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reads upstream, so it is valid only after onSubscribe has stored it.
            return upstream.isDisposed();
        }
    }
}
