package app.crypto;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import policy.RejectPolicy;

/**
 * Holds one shared executor, used here for the GAID lookup.
 */
public abstract class ExecutorHolder {

    public static final ManagedExecutor EXECUTOR;

    static {
        int cpuCount = Math.max(Runtime.getRuntime().availableProcessors(), 1);
        // Clamps cpuCount - 1 to 2..6, then doubles it: 8 cores give 12, 2 cores give 4.
        int maxThreads = Math.max(2, Math.min(cpuCount - 1, 6)) * 2;
        // Unbounded work queue.
        LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        RejectPolicy rejectPolicy = new RejectPolicy(1);
        
        EXECUTOR = new ManagedExecutor(
            maxThreads,
            1 + 2 * maxThreads,
            30L,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory,
            rejectPolicy
        );
        // Idle core threads may also exit after the 30 s keep-alive, so an idle pool can shrink to no threads.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

}
