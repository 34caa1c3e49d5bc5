package app.init;

/** Log settings read by the drama SDK callbacks. */
public final class Constants {
    /** android.util.Log level below which load errors are not logged. */
    public static int logLevel = android.util.Log.WARN;

    private Constants() {
    }
}
