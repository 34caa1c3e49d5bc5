package coroutine;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.thread.NamedDaemonThreadFactory;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Scheduler used when a context has none of its own: one daemon thread that runs tasks after their
 * delay, and resumes continuations on its next turn (they dispatch to their own dispatcher).
 */
public final class DefaultScheduler implements DelayScheduler {
    public static final DefaultScheduler instance = new DefaultScheduler();

    private final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory("DefaultScheduler", true));

    private DefaultScheduler() {
    }

    /** Runs {@code task} after {@code timeMillis}. */
    public void schedule(long timeMillis, Runnable task) {
        executor.schedule(task, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
    }

    @Override
    public void schedule(CancellableContinuation<? super Unit> continuation) {
        executor.execute(() -> continuation.resumeWith(Unit.INSTANCE));
    }
}
