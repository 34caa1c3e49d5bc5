package refs;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import task.MultiTask;

/**
 * Runs an action after an object has been garbage collected. A daemon thread (MultiTask kind 16)
 * waits on the queue until it is interrupted.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final Set<TrackedReference> live = Collections.synchronizedSet(new HashSet<TrackedReference>());

    public void start() {
        Thread thread = new Thread(new MultiTask(16, this), "reference-cleaner");
        thread.setDaemon(true);
        thread.start();
    }

    public void register(Object referent, Runnable action) {
        live.add(new TrackedReference(referent, queue, action));
    }

    public void cleanup(TrackedReference reference) {
        live.remove(reference);
        try {
            reference.cleanup.run();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
