package coroutine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Cancellable continuation of a suspension point, resumed through {@code delegate} in
 * {@code resumeMode} (1: cancellable).
 */
public final class SuspendContinuation extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public SuspendContinuation(int resumeMode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, resumeMode);
    }
}
