package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A lazy layout item animator's set of item keys (androidx.collection's MutableScatterSet, whose
 * slot arrays the animator scans as SyncPositionLoader does).
 */
public final class ItemKeySet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public Object[] getElements() {
        // These are raw slots: empty or removed slots may hold null or stale keys, so a scan must
        // follow the metadata.
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }

    public boolean add(Object key) {
        return set.add(key);
    }

    public boolean remove(Object key) {
        return set.remove(key);
    }

    public void clear() {
        set.clear();
    }
}
