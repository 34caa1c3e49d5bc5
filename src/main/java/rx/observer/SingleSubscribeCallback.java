package rx.observer;

import rx.emitter.CallbackEmitter;

/**
 * Work of a single-value source: hands one value or an error to the emitter.
 */
public interface SingleSubscribeCallback {
    void handleResult(CallbackEmitter emitter);
}
