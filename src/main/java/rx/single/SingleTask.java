/*
 * Runs onExecute for a non-null observer. A NullPointerException from it is rethrown unchanged.
 * Any other throwable first goes to StringDecoder.throwIfFatal and RxErrorHandler, then surfaces
 * as the cause of a new NullPointerException.
 */
package rx.single;

import app.crypto.StringDecoder;
import app.graphics.RxErrorHandler;
import rx.observer.SingleObserver;

/**
 * Source of one value or an error. Subclasses do the work in {@link #onExecute}.
 */
public abstract class SingleTask {

    public final void subscribe(SingleObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            onExecute(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            StringDecoder.throwIfFatal(e);
            RxErrorHandler.report(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void onExecute(SingleObserver observer);
}
