package stream;

import arraypool.BufferPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream that can be reset to its mark; its buffer comes from a pool and goes back to
 * it on release.
 */
public final class RewindableStream extends BufferedInputStream {
    private final BufferPool pool;

    public RewindableStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        if (pool != null) {
            this.buf = (byte[]) pool.acquire(65536, byte[].class);
        }
    }

    /** Returns the buffer to the pool; the stream must not be read afterwards. */
    public synchronized void release() {
        if (buf != null && pool != null) {
            byte[] old = buf;
            buf = null;
            pool.release(old);
        }
    }

    @Override
    public void close() throws IOException {
        release();
        InputStream input = in;
        in = null;
        if (input != null) {
            input.close();
        }
    }
}
