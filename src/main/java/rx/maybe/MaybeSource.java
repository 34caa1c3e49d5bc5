/*
 * Checks the observer, then runs subscribeActual. A NullPointerException passes through as it is.
 * Any other failure goes to StringDecoder.throwIfFatal and RxErrorHandler first, then is thrown as
 * the cause of a new NullPointerException.
 */
package rx.maybe;

import app.crypto.StringDecoder;
import app.graphics.RxErrorHandler;

/**
 * Source that ends with one value, with no value, or with an error.
 */
public abstract class MaybeSource {

    public final void subscribe(MaybeObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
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

    public abstract void subscribeActual(MaybeObserver observer);
}
