package exceptions;

/**
 * A reactive-streams protocol violation, such as subscribing one observer twice.
 */
public final class ProtocolViolationException extends IllegalStateException {
    public ProtocolViolationException(String message) {
        super(message);
    }
}
