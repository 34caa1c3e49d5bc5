package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes through a dispatcher; its toString is its own debug form.
 */
public interface b_2<T> extends Continuation<T> {
}
