package logging;

/** One log line kept by LogManager. */
public final class LogEntry {
    public long timestamp;
    public int level;
    public int category;
    public String message;
    public Throwable error;

    @Override
    public String toString() {
        return timestamp + " [" + level + "] " + message;
    }
}
