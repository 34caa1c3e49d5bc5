/*
 * Runs a StartAction as a single-result task: each execution creates a one-shot emitter, gives it
 * to the observer first, then lets the action deliver its result, routing any thrown error into
 * the emitter.
 */
package app.action;

import app.crypto.StringDecoder;
import app.start.StartAction;

import rx.emitter.CallbackEmitter;
import rx.observer.SingleObserver;
import rx.observer.SingleSubscribeCallback;
import rx.single.SingleTask;

public final class ActionRunner extends SingleTask {

    /**
     * Always a StartAction, because the constructor only accepts one, so the cast in onExecute
     * holds.
     */
    public final SingleSubscribeCallback delegate;

    public ActionRunner(StartAction action) {
        delegate = action;
    }

    @Override
    public final void onExecute(SingleObserver observer) {
        CallbackEmitter emitter = new CallbackEmitter(1, observer);
        observer.onSubscribe(emitter);

        try {
            ((StartAction) delegate).handleResult(emitter);
        } catch (Throwable error) {
            StringDecoder.throwIfFatal(error);
            emitter.onError(error);
        }
    }
}
