package coroutine;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a suspended continuation on a later turn.
 */
public interface DelayScheduler {
    void schedule(CancellableContinuation<? super kotlin.Unit> continuation);
}
