package util;

import android.util.Log;

import java.io.Closeable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers: hashes and times of the cached upload payloads, the log level, parallelism check,
 * quiet closing and the settings wrapper.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Number of payload cache slots. */
    public static final int SLOTS = 16;
    /** Hash of the payload stored in each slot. */
    public static final int[] payloadHashes = new int[SLOTS];
    /** Time each slot was stored. */
    public static final long[] payloadTimes = new long[SLOTS];
    /** Log level of the monitor (android.util.Log levels). */
    public static int logLevel = Log.ERROR;

    /** Requires a parallelism of at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Closes {@code closeable}, ignoring a null one and any failure. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /** The settings object under {@code key}: {"key": settings}; empty when there are none. */
    public static JSONObject wrapSettings(String key, JSONObject settings) {
        JSONObject result = new JSONObject();
        if (key != null && settings != null) {
            try {
                result.put(key, settings);
            } catch (JSONException ignored) {
            }
        }
        return result;
    }
}
