/*
 * Base for sources: subscribe delegates to subscribeActual and lets NullPointerException through;
 * any other non-fatal throwable is reported to RxErrorHandler, then rethrown as the cause of a new
 * NullPointerException.
 */
package rx.observer;

import app.crypto.StringDecoder;

import app.graphics.RxErrorHandler;

public abstract class AbstractSource {

    public final void subscribe(SourceObserver observer) {

        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable eInternal) {
            StringDecoder.throwIfFatal(eInternal);
            RxErrorHandler.report(eInternal);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(eInternal);
            throw npe;
        }
    }

    public abstract void subscribeActual(SourceObserver observer);

}
