/*
 * Presents a map's entries as a read-only set over one flat array that holds keys and values in
 * alternating slots. Iterating builds a fresh list of immutable pairs each time, while membership
 * goes through the backing map's lookup instead of scanning the array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Guava's RegularImmutableMap.EntrySet, written from ImmutableMapImpl: the pairs of the alternating array, key side first. */
public final class EntrySet extends ImmutableSetBase {
    public final ImmutableMapBase map;
    public final Object[] entries;
    public final int offset;
    public final int count;

    public EntrySet(ImmutableMapBase map, Object[] entries, int offset, int count) {
        this.map = map;
        this.entries = entries;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public Iterator elementIterator() {
        ArrayList list = new ArrayList(this.count);
        for (int i = 0; i < this.count; i++) {
            // Offset must be 0 or 1: with offset 1, pair i=0 takes its key from entries[1] and its
            // value from entries[0].
            list.add(new AbstractMap.SimpleImmutableEntry(this.entries[i * 2 + this.offset], this.entries[i * 2 + (this.offset ^ 1)]));
        }
        return list.iterator();
    }

    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object value = this.map.get(entry.getKey());
        // A missing key gives a null value, so such entries, and any non-entry object, count as
        // absent.
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
