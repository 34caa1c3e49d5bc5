package rx.observer;

/**
 * Observer that takes a subscription handle, then values, with no error callback.
 */
public interface ValueObserver {
    void onSubscribe(e5.SubscriptionHandle disposable);

    void onNext(Object value);
}
