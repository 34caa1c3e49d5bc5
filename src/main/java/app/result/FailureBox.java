package app.result;

import kotlin.Result;

/**
 * Failed outcome: holds the exception in place of a value.
 */
public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }

    /** Exception of a failed outcome (this box or the runtime's own failure), else null. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof FailureBox) {
            return ((FailureBox) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
