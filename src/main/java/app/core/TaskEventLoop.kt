package app.core

import coroutine.DefaultScheduler
import kotlinx.coroutines.CoroutineDispatcher
import queue.TaskQueue

abstract class TaskEventLoop : CoroutineDispatcher() {
    @JvmField
    var taskQueue: TaskQueue? = null

    /**
     * Use count of this event loop: unconfined uses are counted in the high 32 bits,
     * all other uses in the low bits.
     */
    @JvmField
    var useCount: Long = 0L

    @JvmField
    var shared = false // set once a use other than an unconfined one is counted; only then may the loop shut down

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        util.CommonUtils.checkParallelism(parallelism)
        return this
    }

    abstract fun getThread(): Thread

    /**
     * Shuts down this event loop.
     */
    abstract fun shutdown()

    open fun scheduleResumeAfterDelay(timeMillis: Long, task: ScheduledTask) {
        DefaultScheduler.instance.schedule(timeMillis, task)
    }

    /**
     * Increments the use count of this event loop; `unconfined` selects which half of [useCount] is counted.
     */
    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 0x1_0000_0000L else 1
        if (!unconfined) shared = true
    }

    /**
     * Decrement the reference counter that controls lifecycle of this event loop; `unconfined` selects
     * the half of [useCount] that [incrementUseCount] counted.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 0x1_0000_0000L else 1
        if (useCount > 0) return
        if (shared) shutdown()
    }

    fun enqueue(task: QueuedTask) {
        var queue = taskQueue
        if (queue == null) {
            queue = TaskQueue(2)
            taskQueue = queue
        }
        @Suppress("UNCHECKED_CAST")
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        if (queue.tail == head) {
            // The circular array is full: double it and move the elements to its start.
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            @Suppress("UNCHECKED_CAST")
            val current = queue.elements as Array<Any?>
            val currentHead = queue.head
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue
        var processed = false
        if (queue != null) {
            val head = queue.head
            val tail = queue.tail
            var first: Any? = null
            if (head != tail) {
                @Suppress("UNCHECKED_CAST")
                val elements = queue.elements as Array<Any?>
                first = elements[head]
                elements[head] = null
                queue.head = (head + 1) and (elements.size - 1)
            }
            val task = first as QueuedTask?
            if (task != null) {
                task.run()
                processed = true
            }
        }
        return processed
    }
}
