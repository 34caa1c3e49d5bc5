package refs;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/**
 * Phantom reference to an object with the action to run once it has been collected.
 */
public final class TrackedReference extends PhantomReference<Object> {
    public final Runnable cleanup;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Runnable cleanup) {
        super(referent, queue);
        this.cleanup = cleanup;
    }
}
