package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache by key that keeps the most recently used entries up to its size (TypedHolder kind 17). */
public final class KeyedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public KeyedCache(int maxSize) {
        // true selects access order, so each get moves an entry to the newest end.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Checked after each put, so at most maxSize entries stay; with 0 even the new entry goes.
        return size() > maxSize;
    }
}
