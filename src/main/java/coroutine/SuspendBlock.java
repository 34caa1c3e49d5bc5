package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Body of a suspending block taking a receiver: subclasses give create, invoke and invokeSuspend.
 */
public abstract class SuspendBlock extends SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendBlock(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }
}
