package unnamed;

import java.util.ArrayDeque;

/** A pool that keeps up to its capacity of released objects for reuse (TypedHolder kind 17). */
public final class IndexPool {
    public final int capacity;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public IndexPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object acquire() {
        // poll returns null when the pool is empty, so the caller must then create an object
        // itself.
        return pool.poll();
    }

    public synchronized boolean release(Object value) {
        // A full pool refuses the object and returns false.
        if (pool.size() >= capacity) {
            return false;
        }
        // push and poll both use the head, so the most recently released object is reused first.
        pool.push(value);
        return true;
    }
}
