package app.result;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context with the value saved along with it.
 */
public final class CreationInfo {
    public final CoroutineContext context;
    public final Object tag;

    public CreationInfo(CoroutineContext context, Object tag) {
        this.context = context;
        this.tag = tag;
    }
}
