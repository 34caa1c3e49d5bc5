/*
 * Sends a body with headers to a URL, and returns the status and body or throws RequestException.
 */
package reporting;

import java.util.HashMap;

import net.HttpResponse;
import request.RequestException;

/** Sends the monitor's HTTP requests. */
public interface Reporter {
    HttpResponse sendHttpRequest(String url, byte[] body, HashMap headers) throws RequestException;
}
