package http;

/** An analytics request got no 200 reply: the status code and message. */
public class HttpException extends Exception {
    public final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }
}
