package analytics;

import http.HttpException;

/** The analytics request timed out. */
public final class RequestTimeoutException extends HttpException {
    public RequestTimeoutException() {
        super(-1, "request timeout");
    }
}
