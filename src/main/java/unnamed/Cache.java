package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A small least-recently-used cache holding at most {@code capacity} entries. */
public final class Cache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public Cache(int capacity) {
        // The true flag orders entries by access, so get() makes an entry the most recent.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // After each put, the eldest entry is dropped once the size passes capacity. A capacity of
        // 2 keeps two entries.
        return size() > capacity;
    }
}
