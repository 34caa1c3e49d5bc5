package app.disposable;

/**
 * Handle of a subscription: disposing it stops the signals that are still to come.
 */
public interface SubscriptionHandle {
    void dispose();

    boolean isDisposed();
}
