package rx.observer;

/**
 * Side through which a source hands its outcome to its subscriber.
 */
public interface ResultEmitter {
    void onComplete();

    void onSuccess(Object value);

    void onError(Throwable error);

    boolean isDisposed();
}
