package http;

import java.util.HashMap;

import org.json.JSONObject;

/** Sends an analytics request: method 0 GET, 1 POST. */
public interface RequestSender {
    byte[] sendRequest(byte method, String url, JSONObject body, HashMap headers, byte responseType, boolean encrypt)
            throws HttpException;
}
