package checks;

import java.util.Arrays;

/**
 * Stack trace cleaning of the errors thrown by checks.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Drops the frames of {@code className} and above, so the trace starts at its caller. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T error) {
        StackTraceElement[] trace = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        error.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return error;
    }
}
