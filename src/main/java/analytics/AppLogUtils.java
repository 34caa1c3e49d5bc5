/*
 * Static helpers for the analytics code. reportHttpResult appends one JSON record to a list such
 * as the one AppLogCore.getMonitor returns. The two close helpers swallow any failure from
 * closing. checkEnabled reads a flag from the same preferences file ConfigManager opens.
 */
package analytics;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;

import java.io.Closeable;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** Small helpers of the analytics internals. */
public final class AppLogUtils {
    /**
     * Fixed and read-only; defaultKeys returns this same instance on every call.
     */
    private static final List DEFAULT_KEYS =
            Collections.unmodifiableList(Arrays.asList("metrics_category", "metrics_name"));

    /** Adds one HTTP result (host, path, duration, status, message) to the monitor list. */
    public static void reportHttpResult(List<JSONObject> monitor, URL url, long startElapsed, int code, String message) {
        // A null list or URL drops the result silently instead of throwing.
        if (monitor == null || url == null) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("host", url.getHost());
            result.put("path", url.getPath());
            // Milliseconds since startElapsed, so callers must take startElapsed from
            // SystemClock.elapsedRealtime(); for example, start 1000 and now 1250 records 250.
            result.put("duration", SystemClock.elapsedRealtime() - startElapsed);
            result.put("status", code);
            result.put("message", message);
            // Locks on the list itself, so other code that reads or writes the list from another
            // thread must lock the same object.
            synchronized (monitor) {
                monitor.add(result);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static List defaultKeys() {
        return DEFAULT_KEYS;
    }

    /** Monitoring is on unless the "applog_disable_monitor" setting is true. */
    public static boolean checkEnabled(Context context) {
        // A missing context reports monitoring as off.
        if (context == null) {
            return false;
        }
        return !context.getSharedPreferences(ConfigManager.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("applog_disable_monitor", false);
    }
}
