/*
 * Callbacks for a subscription that delivers values through onNext.
 */
package rx.observer;

public interface ValueObserver {
    void onSubscribe(app.disposable.SubscriptionHandle disposable);

    void onNext(Object value);
}
