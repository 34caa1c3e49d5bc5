package app.create;

import rx.emitter.CallbackEmitter;
import rx.observer.SourceObserver;

/**
 * Emitter that signals a completion-only observer (see {@link CallbackEmitter}, kind 0).
 */
public final class ObserverEmitter extends CallbackEmitter {
    public ObserverEmitter(int kind, SourceObserver observer) {
        super(kind, observer);
    }
}
