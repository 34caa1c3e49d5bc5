/*
 * A shared source that gives each subscriber the already-disposed handle, then completes it at
 * once without emitting anything.
 */
package rxsource;

import rx.observer.AbstractSource;
import rx.observer.SourceObserver;

/**
 * Source that completes at once.
 */
public final class CompleteSource extends AbstractSource {
    public static final CompleteSource instance = new CompleteSource();

    @Override
    public void subscribeActual(SourceObserver observer) {
        observer.onSubscribe(Disposed.INSTANCE);
        observer.onComplete();
    }
}
