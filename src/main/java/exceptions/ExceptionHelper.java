package exceptions;

/** Tells whether a throwable ends the process. */
public final class ExceptionHelper {
    /**
     * Errors are fatal (an OutOfMemoryError, a StackOverflowError...), as is any throwable whose
     * cause chain holds one. Exceptions alone are not.
     */
    public static boolean isFatal(Throwable throwable) {
        int depth = 0;
        for (Throwable t = throwable; t != null && depth < 20; t = t.getCause(), depth++) {
            if (t instanceof Error) {
                return true;
            }
        }
        return false;
    }
}
