/*
 * Provides several two-argument functions chosen by kind and shared through companion instances.
 * Kinds 0 and 1 answer whether an item index needs blocking. Kind 2 joins context elements into a
 * comma-separated string. Kinds 3 and 4 merge an element into a coroutine context. Kinds 5 to 8
 * return or drop the first argument after checking that the second is a context element. The
 * argument order matches a fold over a CoroutineContext, with the accumulator first.
 */
package app.drama

import helpers.UnlockChecker
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class HomeLambda(
    val kind: Int,
) : (Any?, Any?) -> Any?, BlockDecider {
    companion object {
        val plusInterceptorLast = HomeLambda(kind = 3)

        val keepValue = HomeLambda(kind = 6)

        val plusElement = HomeLambda(kind = 4)

        val passThrough = HomeLambda(kind = 8)

        val ignoreFirst = HomeLambda(kind = 0)

        val keepBoolean = HomeLambda(kind = 5)

        val shiftLeft = HomeLambda(kind = 1)

        val ignoreError = HomeLambda(kind = 7)

        val joinElements = HomeLambda(kind = 2)
    }

    fun needBlock(index: Int, id: Long): Boolean {
        return when (kind) {
            // Kind 0 blocks every index except 1 and never consults the id.
            0 -> index != 1
            else -> UnlockChecker.isLocked(index, id)
        }
    }

    fun combine(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        return when (kind) {
            // Example: the context holds a Job and a dispatcher, and the element is a name.
            // removed keeps both, interceptor is the dispatcher and left is the Job, so the result
            // is Job + name + dispatcher. If the context held only the element's key, removed is
            // empty and the element alone is returned.
            3 -> {
                var result: CoroutineContext = element
                val removed = context.minusKey(element.key)
                val empty = EmptyCoroutineContext
                if (removed !== empty) {
                    // Keep the interceptor as the outermost element of the combined context
                    val interceptor = removed.get(ContinuationInterceptor)
                    if (interceptor == null) {
                        result = removed + element
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        result = if (left === empty) {
                            element + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
                result
            }
            else -> context.plus(element)
        }
    }

    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val id = (first as Number).toLong()
                needBlock((second as Number).toInt(), id)
            }
            1 -> {
                val id = (first as Number).toLong()
                needBlock((second as Number).toInt(), id)
            }
            2 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Example: folding element A and then element B gives "A" and then "A, B".
                if (acc.isEmpty()) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            3 -> {
                val left = first as CoroutineContext
                combine(second as CoroutineContext.Element, left)
            }
            // Kind 4 reaches combine's plain plus branch, which replaces any element with the same
            // key but does not move the interceptor to the end.
            4 -> {
                val left = first as CoroutineContext
                combine(second as CoroutineContext.Element, left)
            }
            5 -> {
                val flag = first as Boolean
                second as CoroutineContext.Element
                flag
            }
            6 -> {
                second as CoroutineContext.Element
                first
            }
            7 -> {
                first!!
                second as CoroutineContext.Element
                null
            }
            else -> {
                val state = first
                second as CoroutineContext.Element
                state
            }
        }
    }
}
