package callback;

/**
 * Result of an upload: onSuccess, or onFailure with the error code.
 */
public interface ResultCallback {
    void onSuccess();

    void onFailure(int errorCode);
}
