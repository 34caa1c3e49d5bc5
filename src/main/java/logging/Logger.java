package logging;

/** The analytics logger; LogManager is its implementation. */
public interface Logger {
    void log(int level, String message, Throwable error, Object... args);
}
