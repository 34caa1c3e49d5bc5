/*
 * Every public method formats its message and hands it to write. write records a LogEntry in a
 * bounded in-memory list and echoes the line to logcat. The list is guarded by the instance's
 * monitor, and entries() returns a copy so callers can iterate without the lock. The tags
 * arguments are never read, and the interface's log always records category 0.
 */
package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Logger of the analytics internals. Messages take "{}" placeholders, filled from args in order.
 * Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error. The last 200 entries are kept.
 */
public final class LogManager implements Logger {
    private static final LogManager INSTANCE = new LogManager();
    private static final String TAG = "AppLog";

    private final LinkedList<LogEntry> entries = new LinkedList<>();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * With no arguments the message comes back unchanged, null included. Surplus placeholders stay
     * as "{}". Example: format("{} of {}", 3) fills the first slot, stops at the second, giving "3
     * of {}".
     */
    public static String format(String message, Object... args) {
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        StringBuilder builder = new StringBuilder();
        int from = 0;
        int argIndex = 0;
        while (true) {
            int at = message.indexOf("{}", from);
            if (at < 0 || argIndex >= args.length) {
                break;
            }
            builder.append(message, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        builder.append(message.substring(from));
        return builder.toString();
    }

    @Override
    public void log(int level, String message, Throwable error, Object... args) {
        write(level, 0, format(message, args), error);
    }

    public void debug(int category, Object tags, String message, Object... args) {
        write(1, category, format(message, args), null);
    }

    public void warn(int category, Object tags, String message, Object... args) {
        write(3, category, format(message, args), null);
    }

    public void error(int category, Object tags, String message, Object... args) {
        write(4, category, format(message, args), null);
    }

    public void logError(int category, String message, Throwable error) {
        write(4, category, message, error);
    }

    public synchronized List<LogEntry> entries() {
        return new ArrayList<>(entries);
    }

    private void write(int level, int category, String message, Throwable error) {
        LogEntry entry = new LogEntry();
        entry.timestamp = System.currentTimeMillis();
        entry.level = level;
        entry.category = category;
        entry.message = message;
        entry.error = error;
        // The entry is built outside the lock, and only the list change is synchronized. The
        // logcat write happens after the lock is released.
        synchronized (this) {
            entries.add(entry);
            // Removing one entry whenever the size passes 200 caps the list at 200 and drops the
            // oldest first.
            if (entries.size() > 200) {
                entries.removeFirst();
            }
        }
        // Levels 0, 1 and negatives all print at DEBUG priority, so verbose lines appear as debug
        // in logcat.
        int priority = level >= 4 ? Log.ERROR : level == 3 ? Log.WARN : level == 2 ? Log.INFO : Log.DEBUG;
        // With an error, its stack trace follows the message after a newline.
        Log.println(priority, TAG, error == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(error));
    }
}
