package crash;

/** Reports an error the crash SDK caught inside itself. */
public final class CrashReporter {
    public static void reportCatch(String tag, Throwable error) {
        render.arc.DeviceIdProvider.reportInnerError(tag, error);
    }
}
