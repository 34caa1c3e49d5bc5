package crash.bus;

/**
 * Lock object of one kind, shared by the code that must not run at the same time.
 */
public final class BusLock {
    public final int kind;

    public BusLock(int kind) {
        this.kind = kind;
    }
}
