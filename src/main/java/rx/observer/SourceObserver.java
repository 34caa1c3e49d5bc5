/*
 * Callbacks for a subscription that ends in completion or an error.
 */
package rx.observer;

public interface SourceObserver {
    void onSubscribe(app.disposable.SubscriptionHandle disposable);

    void onError(Throwable throwable);

    void onComplete();
}
