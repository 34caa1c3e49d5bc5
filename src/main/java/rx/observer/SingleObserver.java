/*
 * Callbacks for a subscription that yields one success value or an error.
 */
package rx.observer;

public interface SingleObserver {
    void onSubscribe(app.disposable.SubscriptionHandle disposable);

    void onError(Throwable err);

    void onSuccess(Object value);
}
