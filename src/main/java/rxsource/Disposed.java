package rxsource;

import app.disposable.SubscriptionHandle;

/**
 * Handle of a subscription that is over before it starts.
 */
public final class Disposed implements SubscriptionHandle {
    public static final Disposed INSTANCE = new Disposed();

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
