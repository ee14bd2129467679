/*
 * Gives a long-keyed sparse array's get, put and remove one-letter entry points, each a direct
 * call with no extra checks.
 */
package unnamed;

import androidx.collection.LongSparseArray;

/**
 * androidx.collection's LongSparseArray under the shrunk name DrawableManager keeps its drawable
 * cache by: b gets, e puts, f removes an entry.
 */
public final class LongKeySparseArray extends LongSparseArray {
    /** The argument is the shrunk constructor's unused one; the array starts at its default capacity. */
    public LongKeySparseArray(Object unused) {
        super(10);
    }

    /**
     * Returns null when the key has no entry.
     */
    public Object b(long key) {
        return get(key);
    }

    /**
     * An existing entry for the key is replaced.
     */
    public void e(long key, Object value) {
        put(key, value);
    }

    public void f(long key) {
        remove(key);
    }
}
