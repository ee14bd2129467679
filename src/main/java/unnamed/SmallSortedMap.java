/*
 * Implements a map over Comparable keys that keeps up to 16 entries in a sorted list, searched by
 * binary search, and spills larger keys into a TreeMap overflow. Every key in the list sorts
 * before every overflow key. An insert that would grow the list past 16 moves the list's last
 * entry to the overflow. Removing a list entry pulls the smallest overflow entry back into the
 * list. Once immutable is set, clear, put and remove fail through checkMutable. New instances
 * start with shared empty collections, which are replaced with real ones on the first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {

    /**
     * Sorted by key and never longer than 16.
     */
    public List entries;
    public Map overflow;
    public Map descendingOverflow;
    public boolean immutable;
    /**
     * Created on first use by entrySet.
     */
    public volatile LazyEntrySet entrySetView;
    public static final int DEFAULT_VALUE = 0;

    public static SmallSortedMap newInstance() {
        SmallSortedMap kVSmallSortedMap = new SmallSortedMap();
        kVSmallSortedMap.entries = Collections.EMPTY_LIST;
        kVSmallSortedMap.descendingOverflow = kVSmallSortedMap.overflow = Collections.EMPTY_MAP;
        return kVSmallSortedMap;
    }

    /**
     * Returns the index of the key, or -(insertion point + 1) when absent. The last entry is
     * tested first so that appends in ascending order skip the loop. Example with keys [2, 5, 9]:
     * key 12 gives -4 (insert at 3), key 5 gives 1, and key 3 gives -2 (insert at 1).
     */
    public final int binarySearch(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        // Check the last entry first before searching
        if (high >= 0) {
            int cmp = key.compareTo(((SmallEntry)entries.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((SmallEntry)entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (immutable) {
            Errors.throwUnsupported();
        }
    }

    public final Map.Entry getArrayEntry(int index) {
        return (Map.Entry) entries.get(index);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        Comparable key = (Comparable)o;
        return binarySearch(key) >= 0 || overflow.containsKey(key);
    }

    public final Set getOverflowEntrySet() {
        return overflow.isEmpty() ? Collections.EMPTY_SET : overflow.entrySet();
    }

    public final SortedMap getOverflowAsSortedMap() {
        checkMutable();
        // Replaces the empty placeholder with a real TreeMap and keeps a descending view of it
        // alongside.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            TreeMap overflowTreeMap = new TreeMap();
            overflow = overflowTreeMap;
            descendingOverflow = overflowTreeMap.descendingMap();
        }
        return (SortedMap)overflow;
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            // The entry set view is created lazily on first use.
            entrySetView = new LazyEntrySet(2, this);
        }
        return entrySetView;
    }

    /**
     * Fast path when both maps split the same way: list entries are compared pairwise, and the
     * overflows are compared only if entries exist beyond the list. Maps with different list sizes
     * fall back to comparing entry sets, and other map types use AbstractMap's equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap kVSmallSortedMap = (SmallSortedMap) o;
        int size = size();
        if (size != kVSmallSortedMap.size()) {
            return false;
        }
        int entryListSize = entries.size();
        if (entryListSize != kVSmallSortedMap.entries.size()) {
            Set entrySet = entrySet();
            Set otherEntrySet = kVSmallSortedMap.entrySet();
            return ((AbstractSet)entrySet).equals(otherEntrySet);
        }
        for (int i = 0; i < entryListSize; i++) {
            if (!getArrayEntry(i).equals(kVSmallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        if (entryListSize != size) {
            return overflow.equals(kVSmallSortedMap.overflow);
        }
        return true;
    }

    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        int i = binarySearch(key);
        if (i >= 0) {
            return ((SmallEntry) entries.get(i)).setValue(value);
        }
        // Decodes the insertion point from binarySearch's negative result.
        int i2 = -(i + 1);
        checkMutable();
        // Swaps the shared empty list for an ArrayList with room for 16 before the first insert.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(16);
        }
        // A key that would sort beyond slot 15 goes straight to the overflow.
        if (i2 >= 16) {
            return getOverflowAsSortedMap().put(key, value);
        }
        // A full list evicts its largest entry to the overflow before inserting. Example:
        // inserting at index 3 pushes entry 15 out, so the list stays at 16 and remains sorted.
        if (entries.size() == 16) {
            SmallEntry lastEntry = (SmallEntry)entries.remove(16 - 1);
            getOverflowAsSortedMap().put(lastEntry.key, lastEntry.value);
        }
        entries.add(i2, new SmallEntry(this, key, value));
        return null;
    }

    @Override
    public final Object get(Object o) {
        Comparable key = (Comparable)o;
        int index = binarySearch(key);
        if (index >= 0) {
            return ((SmallEntry)entries.get(index)).value;
        }
        return overflow.get(key);
    }

    @Override
    public final int hashCode() {
        // Adds each list entry's hash, then the overflow map's hash when the overflow is
        // non-empty.
        int h = 0;
        int listSize = entries.size();
        for (int i = 0; i < listSize; i++) {
            h += ((SmallEntry) entries.get(i)).hashCode();
        }
        if (overflow.size() > 0) {
            h += overflow.hashCode();
        }
        return h;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putInternal((Comparable)key, value);
    }

    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable)o;
        int i = binarySearch(key);
        if (i >= 0) {
            return removeArrayEntryAt(i);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(key);
    }

    /**
     * The smallest overflow key exceeds every list key, so appending it at the end keeps the list
     * sorted and refills the freed slot.
     */
    public final Object removeArrayEntryAt(int i) {
        checkMutable();
        Object removed = ((SmallEntry)entries.remove(i)).value;
        if (!overflow.isEmpty()) {
            Iterator iter = getOverflowAsSortedMap().entrySet().iterator();
            Map.Entry next = (Map.Entry)iter.next();
            entries.add(new SmallEntry(this, (Comparable)next.getKey(), next.getValue()));
            iter.remove();
        }
        return removed;
    }

    @Override
    public final int size() {
        return overflow.size() + entries.size();
    }
}
