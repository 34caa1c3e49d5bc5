package exceptions;

/**
 * Wraps an error that could not be delivered because its subscriber was gone or already done.
 */
public final class UndeliveredErrorException extends IllegalStateException {
    public UndeliveredErrorException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
