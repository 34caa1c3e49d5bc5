package request;

/** A failed monitor HTTP request: the status code (-1 when no response came) and a message. */
public class RequestException extends Exception {
    public final int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public RequestException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
