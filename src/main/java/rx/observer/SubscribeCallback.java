/*
 * Receives a CallbackEmitter when a subscription starts.
 */
package rx.observer;

public interface SubscribeCallback {
    void onSubscribe(rx.emitter.CallbackEmitter emitter);
}
