package app.fold

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Fold step that joins a parent context into a child's (kind 2): an element that copies itself
 * for children is copied (new coroutine) or merged with the child's element of the same key, which
 * is then taken out of [leftover]; other elements are added as they are.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CombineFold(
    @JvmField val kind: Int,
    @JvmField val leftover: Ref.ObjectRef<CoroutineContext>,
    @JvmField val isNewCoroutine: Boolean,
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return result + element
        val newElement = leftover.element[element.key]
        if (newElement == null) {
            return result + if (isNewCoroutine) element.copyForChild() else element
        }
        leftover.element = leftover.element.minusKey(element.key)
        @Suppress("UNCHECKED_CAST")
        return result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}
