package rx.maybe;

import rx.observer.SingleObserver;
import rx.observer.SourceObserver;

/**
 * Observer of a source that ends with one value, with no value, or with an error.
 */
public interface MaybeObserver extends SingleObserver, SourceObserver {
}
