package arraypool;

/** Pool of reusable arrays. */
public interface BufferPool {
    Object acquire(int size, Class type);

    void release(Object array);
}
