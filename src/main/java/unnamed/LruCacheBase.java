/*
 * Bounded least-recently-used cache whose one-letter methods call straight through to LruCache.
 */
package unnamed;

import androidx.collection.LruCache;

/**
 * androidx.collection's LruCache under the shrunk name DrawableManager reads its filter cache by:
 * d gets an entry, f puts one.
 */
public class LruCacheBase extends LruCache {
    public LruCacheBase(int maxSize) {
        super(maxSize);
    }

    /**
     * A hit also marks the entry most recently used; a miss returns null.
     */
    public final Object d(Object key) {
        return get(key);
    }

    public final Object f(Object key, Object value) {
        return put(key, value);
    }
}
