package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes through a dispatcher; its toString is its own debug form.
 */
public interface DispatchedContinuation<T> extends Continuation<T> {
}
