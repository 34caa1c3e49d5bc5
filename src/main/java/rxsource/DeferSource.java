package rxsource;

import app.crypto.StringDecoder;
import rx.emitter.CallbackEmitter;
import rx.observer.AbstractSource;
import rx.observer.SourceObserver;
import rx.observer.SubscribeCallback;

/**
 * Source whose work runs for each subscriber: the callback gets an emitter and completes it (or fails
 * it) whenever it is ready.
 */
public final class DeferSource extends AbstractSource {
    public final SubscribeCallback callback;

    public DeferSource(SubscribeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void subscribeActual(SourceObserver observer) {
        CallbackEmitter emitter = new CallbackEmitter(0, observer);
        observer.onSubscribe(emitter);
        try {
            callback.onSubscribe(emitter);
        } catch (Throwable e) {
            StringDecoder.throwIfFatal(e);
            emitter.onError(e);
        }
    }
}
