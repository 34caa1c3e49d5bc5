package task;

/**
 * A finished job that tells its listener on the main thread (MultiTask kind 15).
 */
public class CompletedJob {
    /** Told when the job is done. */
    public interface Listener {
        void onJobComplete(CompletedJob job);
    }

    public final Listener listener;

    public CompletedJob(Listener listener) {
        this.listener = listener;
    }
}
