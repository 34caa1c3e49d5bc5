package app.drama

import app.util.BlockPolicy

class HomeLambda(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    companion object {
        val sumLongs = HomeLambda(kind = 3)

        val keepValue = HomeLambda(kind = 6)

        val mapValue = HomeLambda(kind = 4)

        val passThrough = HomeLambda(kind = 8)

        val ignoreFirst = HomeLambda(kind = 0)

        val keepBoolean = HomeLambda(kind = 5)

        val shiftLeft = HomeLambda(kind = 1)

        val ignoreError = HomeLambda(kind = 7)

        val startEmpty = HomeLambda(kind = 2)
    }

    fun needBlock(index: Int, id: Long): Boolean {
        return when (kind) {
            0 -> index != 1
            else -> BlockPolicy.needBlock(index, id)
        }
    }

    fun combine(element: t5.f_2, context: t5.h_2): t5.h_2 {
        return when (kind) {
            3 -> {
                var result: t5.h_2 = element
                val removed = context.minusKey(element.key)
                val empty = t5.i_2.a
                if (removed !== empty) {
                    // Keep the interceptor as the outermost element of the combined context
                    val interceptor = removed.get(f0.a_2.h) as t5.e_2?
                    if (interceptor == null) {
                        result = t5.c_2(element, removed)
                    } else {
                        val left = removed.minusKey(f0.a_2.h)
                        result = if (left === empty) {
                            t5.c_2(interceptor, element)
                        } else {
                            t5.c_2(interceptor, t5.c_2(element, left))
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
                val element = second as t5.f_2
                if (acc.isEmpty()) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            3 -> {
                val left = first as t5.h_2
                combine(second as t5.f_2, left)
            }
            4 -> {
                val left = first as t5.h_2
                combine(second as t5.f_2, left)
            }
            5 -> {
                val flag = first as Boolean
                second as t5.f_2
                flag
            }
            6 -> {
                second as t5.f_2
                first
            }
            7 -> {
                com.bytedance.sdk.dp.proguard.j.q_2.i(first)
                second as t5.f_2
                null
            }
            else -> {
                val state = first as kotlinx.coroutines.internal.u_2
                second as t5.f_2
                state
            }
        }
    }
}
