/*
 * Creates one new thread for each call and names it with a counter that goes up in creation order.
 */
package app.crypto;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the shared executor's threads "shared-executor-N".
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * The counter is atomic, so threads created at the same time still get distinct numbers. The
     * first thread is number 1.
     */
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "shared-executor-" + count.incrementAndGet());
    }
}
