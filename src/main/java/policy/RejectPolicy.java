package policy;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a pool does with a task it cannot take: mode 0 drops it, mode 1 runs it on the caller's
 * thread (unless the pool is shut down), any other mode throws.
 */
public final class RejectPolicy implements RejectedExecutionHandler {
    public final int mode;

    public RejectPolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        switch (mode) {
            case 0:
                return;
            case 1:
                if (!executor.isShutdown()) {
                    task.run();
                }
                return;
            default:
                throw new java.util.concurrent.RejectedExecutionException("Task " + task + " rejected from " + executor);
        }
    }
}
