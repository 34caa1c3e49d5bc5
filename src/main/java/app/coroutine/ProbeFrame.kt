package app.coroutine

import app.result.CreationInfo
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stack frame of a coroutine started undispatched; it keeps the context (and its saved value) to
 * restore on this thread.
 */
abstract class ProbeFrame : CoroutineStackFrame {
    @JvmField
    val creationInfo = ThreadLocal<CreationInfo?>()
}
