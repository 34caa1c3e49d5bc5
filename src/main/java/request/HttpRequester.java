/*
 * Keeps the analytics core and encryptor for requests, and records and logs the outcome of the
 * latest response.
 */
package request;

import analytics.AppLogCore;
import analytics.RequestEncryptor;

import java.net.HttpURLConnection;

/**
 * Holds what an analytics request needs (the core and the body encryptor) and the outcome of the
 * last request.
 */
public final class HttpRequester {
    /**
     * It is stored as Object, and onResponse casts it back to AppLogCore to reach its logger.
     */
    public final Object appLog;
    public final Object encryptor;

    public volatile String lastRequestId;
    public volatile int lastCode;
    public volatile byte[] lastBody;
    public volatile String lastMessage;
    public volatile long lastTime;

    public HttpRequester(AppLogCore appLog, RequestEncryptor encryptor) {
        this.appLog = appLog;
        this.encryptor = encryptor;
    }

    public void onResponse(String requestId, int code, byte[] body, String message, long time, HttpURLConnection connection) {
        // Each field is volatile on its own, but the five are written one by one, not as a unit.
        lastRequestId = requestId;
        lastCode = code;
        lastBody = body;
        lastMessage = message;
        lastTime = time;
        ((AppLogCore) appLog).logger.debug(11, null, "request {} finished with {}", requestId, code);
    }
}
