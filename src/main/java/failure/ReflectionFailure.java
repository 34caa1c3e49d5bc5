package failure;

/**
 * Failure of a reflective lookup; {@link #kind} tells which step failed (1: the class lookup).
 */
public final class ReflectionFailure extends RuntimeException {
    public final int kind;

    public ReflectionFailure(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
