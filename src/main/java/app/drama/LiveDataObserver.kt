/*
 * Wraps a one-argument function as a LiveData observer that passes each new value straight to it.
 */
package app.drama

/** Adapts a function to an observer; wrappers of the same function compare equal. */
internal class LiveDataObserver(
    private val function: Function1<*, *>,
    private val kind: Int,
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun onChanged(value: Any?) {
        (function as (Any?) -> Unit)(value)
    }

    /**
     * Equality and hash use only the wrapped function, ignoring kind, so a fresh wrapper of the
     * same function matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
