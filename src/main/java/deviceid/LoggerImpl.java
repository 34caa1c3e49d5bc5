/*
 * A single shared logger writes to logcat under one tag. It prefixes each message with the tags
 * list and fills "{}" placeholders from the arguments in order.
 */
package deviceid;

import android.util.Log;

import java.util.List;

/** Writes to logcat under tag "DeviceMeta" with the tags list as prefix; "{}" takes args in order. */
public final class LoggerImpl implements Logger {
    private static final LoggerImpl INSTANCE = new LoggerImpl();

    public static Logger getLogger() {
        return INSTANCE;
    }

    @Override
    public void log(int level, List tags, String message, Object[] args) {
        // Levels 4 and above are written as errors, and all lower levels as debug.
        Log.println(level >= 4 ? Log.ERROR : Log.DEBUG, "DeviceMeta", tags + " " + format(message, args));
    }

    public void logError(List tags, String message, Throwable error, Object[] args) {
        Log.e("DeviceMeta", tags + " " + format(message, args), error);
    }

    private static String format(String message, Object[] args) {
        if (message == null || args == null) {
            return message;
        }
        StringBuilder builder = new StringBuilder();
        int from = 0;
        // Each argument fills the next "{}". Extra arguments are dropped and extra placeholders
        // stay as written, so "a {} b {}" with args [1] gives "a 1 b {}".
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            builder.append(message, from, at).append(arg);
            from = at + 2;
        }
        return builder.append(message.substring(from)).toString();
    }
}
