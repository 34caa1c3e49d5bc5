package insight;

/**
 * State of the native crash side: started once its start was requested, loaded once it answered.
 */
public final class NativeState {
    public static volatile boolean started;
    public static volatile boolean loaded;

    private NativeState() {
    }
}
