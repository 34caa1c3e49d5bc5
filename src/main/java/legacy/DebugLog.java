package legacy;

import android.util.Log;

/**
 * Debug log of the analytics engine.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void info(String message, Throwable error) {
        Log.i("AppLog", message, error);
    }
}
