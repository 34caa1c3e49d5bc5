package deviceid;

/** Logger of the device metadata readers; LoggerImpl is its implementation. */
public interface Logger {
    void log(int level, java.util.List tags, String message, Object[] args);
}
