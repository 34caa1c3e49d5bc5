package logging;

import android.util.Log;

/**
 * Logging helpers of the crash SDK.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logThrowable(Throwable throwable) {
        Log.w("npth", "error", throwable);
    }
}
