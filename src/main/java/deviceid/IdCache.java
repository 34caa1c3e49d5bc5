/*
 * Bounded map of identifiers whose put and get are synchronized on the instance.
 */
package deviceid;

import java.util.LinkedHashMap;
import java.util.Map;

/** Small LRU cache of identifiers by key, at most maxSize entries. */
public final class IdCache {
    public final int maxSize;
    public final int mode;
    private final LinkedHashMap<String, String> values;

    public IdCache(final int maxSize, int mode) {
        this.maxSize = maxSize;
        this.mode = mode;
        // The true flag orders entries by access, so a get also makes its key newest. A put that
        // pushes the size past maxSize drops the eldest entry, and a maxSize of 0 or below means
        // no limit.
        this.values = new LinkedHashMap<String, String>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                return maxSize > 0 && size() > maxSize;
            }
        };
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }
}
