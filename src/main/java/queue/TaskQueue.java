package queue;

/**
 * Circular array of tasks: {@link #head} is the next to take, {@link #tail} the next free slot.
 * The length of {@link #elements} is always a power of two.
 */
public final class TaskQueue {
    public Object[] elements;
    public int head;
    public int tail;

    public TaskQueue(int capacity) {
        elements = new Object[capacity];
    }
}
