/*
 * Sends one POST request over HttpURLConnection with 30-second connect and read timeouts and
 * returns the response body decoded as UTF-8. A status of 400 or above, or any I/O failure, comes
 * back as a RequestException, and any opened connection is disconnected on every path.
 */
package monitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import request.RequestException;

/** Posts a body to a URL and returns the response body as text. */
public final class HttpClient {
    public static String send(String url, Map headers, byte[] body) throws RequestException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (headers != null) {
                // Entries whose key or value is null are skipped, and the rest are sent as the
                // text String.valueOf gives.
                for (Object entry : headers.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    if (e.getKey() != null && e.getValue() != null) {
                        connection.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                }
            }
            OutputStream out = connection.getOutputStream();
            if (body != null) {
                out.write(body);
            }
            // Closing the stream ends the body before the status is read, and a null body posts an
            // empty one.
            out.close();
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                in.close();
            }
            if (code >= 400) {
                // RequestException is not an IOException, so it passes the catch below with its
                // status intact.
                throw new RequestException(code, "HTTP " + code);
            }
            return buffer.toString("UTF-8");
        } catch (IOException e) {
            throw new RequestException(-1, e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
