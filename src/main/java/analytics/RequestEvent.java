/*
 * Immutable record of one analytics request as it begins. It holds the requester, its open
 * connection, an id, the target URL, the JSON body, a method code and a timestamp, all fixed at
 * construction.
 */
package analytics;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import request.HttpRequester;

/** Posted as "do_request_begin" when an analytics request starts. */
public final class RequestEvent {
    public final HttpRequester requester;
    public final HttpURLConnection connection;
    public final String requestId;
    public final String url;
    public final JSONObject body;
    public final byte method;
    public final long time;

    public RequestEvent(HttpRequester requester, HttpURLConnection connection, String requestId, String url,
            JSONObject body, byte method, long time) {
        this.requester = requester;
        this.connection = connection;
        this.requestId = requestId;
        this.url = url;
        this.body = body;
        this.method = method;
        this.time = time;
    }
}
