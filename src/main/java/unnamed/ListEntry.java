/*
 * Pairs a fixed key and value with next and previous links, so that an owning list can walk its
 * entries both ways. The entry is read-only through Map.Entry and compares by key and value.
 */
package unnamed;

import java.util.Map;

/**
 * Renamed entry of androidx.arch.core's SafeIterableMap (package-private there), for
 * SafeIterableList: a key and value linked to the next and previous entries.
 */
public class ListEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public ListEntry next;
    public ListEntry previous;

    public ListEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Values never change once an entry is built, so any write through Map.Entry fails.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListEntry)) {
            return false;
        }
        ListEntry entry = (ListEntry) obj;
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        // XOR of both hashes gives equal entries, which match on key and value, the same hash.
        return key.hashCode() ^ value.hashCode();
    }
}
