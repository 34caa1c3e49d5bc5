/*
 * Both get and getInstance return the one shared instance. Every method builds its line with
 * format and writes it to logcat. The level-based log picks the logcat priority from its level.
 * logError and both error overloads always write at error, and the four-argument log always writes
 * at warn, each with the throwable's stack attached. The int-code error overload skips format and
 * prefixes the code in brackets instead.
 */
package log;

import android.util.Log;

/**
 * Writes the SDK internals' log lines to logcat under the tag "npth". "{}" in a message is
 * replaced by the next argument. Levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error.
 */
public final class LoggerImpl implements Logger {
    private static final LoggerImpl INSTANCE = new LoggerImpl();
    private static final String TAG = "npth";

    public static Logger get() {
        return INSTANCE;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    @Override
    public void log(int level, Object tags, String message, Object[] args) {
        String text = format(tags, message, args);
        switch (level) {
            case 0:
                Log.v(TAG, text);
                break;
            case 1:
                Log.d(TAG, text);
                break;
            case 2:
                Log.i(TAG, text);
                break;
            case 3:
                Log.w(TAG, text);
                break;
            // Covers level 4 and every other value, negative ones included, so unknown levels log
            // as errors.
            default:
                Log.e(TAG, text);
                break;
        }
    }

    /**
     * The level argument is not read, and tags are dropped.
     */
    public void logError(int level, String message, Throwable error, Object[] args) {
        Log.e(TAG, format(null, message, args), error);
    }

    public void error(Object tags, String message, Throwable error, Object[] args) {
        Log.e(TAG, format(tags, message, args), error);
    }

    public void error(int code, String message, Throwable error) {
        Log.e(TAG, "[" + code + "] " + message, error);
    }

    public void log(Object tags, String message, Throwable error, Object[] args) {
        Log.w(TAG, format(tags, message, args), error);
    }

    /**
     * Tags come first, followed by a space. Placeholders are filled in order, and once
     * placeholders or arguments run out, the rest of the message is copied as is. Example:
     * format("net", "a {} b {}", {"x"}) fills the first slot, then finds no second argument,
     * giving "net a x b {}".
     */
    public static String format(Object tags, String message, Object[] args) {
        StringBuilder out = new StringBuilder();
        if (tags != null) {
            out.append(tags).append(' ');
        }
        int from = 0;
        int argIndex = 0;
        // A null message becomes the text "null" instead of failing.
        String text = String.valueOf(message);
        while (true) {
            int at = text.indexOf("{}", from);
            if (at < 0 || args == null || argIndex >= args.length) {
                out.append(text, from, text.length());
                break;
            }
            // A null argument is written as "null" by StringBuilder.
            out.append(text, from, at).append(args[argIndex++]);
            from = at + 2;
        }
        return out.toString();
    }
}
