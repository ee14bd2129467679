package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * A lazy layout item animator's infos by item key (androidx.collection's MutableScatterMap, whose
 * slot arrays the animator scans as SyncPositionLoader does).
 */
public final class ItemInfoMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    public Object[] getKeys() {
        // These are the raw slot arrays: a slot holds a live entry only where its metadata says
        // so, so a scan must check metadata before reading keys or values.
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public boolean isNotEmpty() {
        return map.isNotEmpty();
    }

    public void clear() {
        map.clear();
    }
}
