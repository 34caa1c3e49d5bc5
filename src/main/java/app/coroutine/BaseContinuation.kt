package app.coroutine

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stack frame of a dispatched coroutine: the walk for a [ProbeFrame] stops here.
 */
interface BaseContinuation : CoroutineStackFrame
