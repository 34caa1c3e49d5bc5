package iderror;

/** Reading an identifier from a vendor service failed. */
public class IdReadException extends RuntimeException {
    public IdReadException(String message) {
        super(message);
    }

    public IdReadException(Throwable cause) {
        super(cause);
    }
}
