/*
 * Pools byte arrays by exact length in a sorted map, with currentBytes tracking their sum against
 * maxBytes. acquire reuses the smallest pooled length from size up to eight times size, else
 * allocates; release skips arrays over half the bound and evicts the smallest lengths first to
 * make room. Every method synchronizes on the pool.
 */
package arraypool;

import java.util.ArrayDeque;
import java.util.TreeMap;

/**
 * Byte-array pool bounded by total bytes: acquire returns a pooled array at least as large as
 * asked (at most 8 times larger), or a new one; release keeps arrays until the bound is reached.
 */
public final class LruBufferPool implements BufferPool {
    public final int maxBytes;
    private final TreeMap<Integer, ArrayDeque<byte[]>> pool = new TreeMap<>();
    private int currentBytes;

    public LruBufferPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized Object acquire(int size, Class type) {
        if (type != byte[].class) {
            throw new IllegalArgumentException("Only byte[] is pooled: " + type);
        }
        Integer key = pool.ceilingKey(size);
        // Example: size 100 reuses lengths 100 to 800 and ignores a 1000-byte array; sizes above
        // 268435455 overflow size * 8 to a negative bound, so nothing is reused.
        if (key != null && key <= size * 8) {
            ArrayDeque<byte[]> queue = pool.get(key);
            byte[] array = queue.poll();
            // Empty queues are removed so ceilingKey and firstKey only find lengths that still
            // hold arrays.
            if (queue.isEmpty()) {
                pool.remove(key);
            }
            currentBytes -= array.length;
            return array;
        }
        return new byte[size];
    }

    @Override
    public synchronized void release(Object array) {
        byte[] bytes = (byte[]) array;
        // With maxBytes 1000, a 600-byte array is dropped and never counted.
        if (bytes.length > maxBytes / 2) {
            return;
        }
        while (currentBytes + bytes.length > maxBytes && !pool.isEmpty()) {
            Integer key = pool.firstKey();
            ArrayDeque<byte[]> queue = pool.get(key);
            currentBytes -= queue.poll().length;
            if (queue.isEmpty()) {
                pool.remove(key);
            }
        }
        ArrayDeque<byte[]> queue = pool.get(bytes.length);
        if (queue == null) {
            queue = new ArrayDeque<>();
            pool.put(bytes.length, queue);
        }
        queue.add(bytes);
        currentBytes += bytes.length;
    }

    public synchronized int getCurrentBytes() {
        return currentBytes;
    }
}
