package exceptions;

/**
 * Signals that a consumer could not keep up with its source.
 */
public final class BackpressureMissingException extends IllegalStateException {
    public BackpressureMissingException(String message) {
        super(message);
    }
}
