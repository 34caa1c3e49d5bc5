package log;

/**
 * Logger of the crash and analytics SDK internals.
 */
public interface Logger {
    void log(int level, Object tags, String message, Object[] args);
}
