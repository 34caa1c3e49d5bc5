package monitor;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner-error reporter of the monitor: reportError in DeviceIdProvider checks the quota fields
 * here before calling reportCustomErr.
 */
public final class ErrorReporter {
    public static int maxReports = -1;
    public static int reportCount;
    public static boolean enabled = true;

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    /** Reports kept in memory, newest last. */
    public final List<String[]> reports = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void reportCustomErr(String message, String type, Throwable error) {
        reports.add(new String[] {type, message, Log.getStackTraceString(error)});
        Log.w("ErrorReporter", type + ": " + message, error);
    }
}
