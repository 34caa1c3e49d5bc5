/*
 * Turns a JSON string into gzip-compressed UTF-8 bytes; the code only compresses.
 */
package analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/** Packs a request body for sending: UTF-8 then gzip. */
public final class RequestEncryptor {
    public byte[] encrypt(String json) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(json.getBytes(StandardCharsets.UTF_8));
        // close finishes the gzip stream and writes its trailer, so the buffer is complete only
        // after this call.
        gzip.close();
        return out.toByteArray();
    }
}
