package errorutil;

/**
 * Errors made by the Rx-like sources.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static NullPointerException nullPointer(String message) {
        return new NullPointerException(message + " Null values are generally not allowed.");
    }
}
