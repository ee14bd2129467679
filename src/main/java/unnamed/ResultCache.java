package unnamed;

import android.util.LruCache;

/**
 * A small cache of results, written from its one caller (GestureHelper's first constructor makes
 * one of 20 entries): the least recently used entry goes when it is full.
 */
public final class ResultCache extends LruCache<Object, Object> {
    public ResultCache(int maxSize) {
        super(maxSize);
    }
}
