/*
 * Presents a SmallSortedMap as a set of Map.Entry objects without copying it. Size, lookup and
 * writes all go to the map, and iteration runs first through its sorted array list entries and
 * then through its overflow map. An add or remove takes effect only when the given key and value
 * pair matches, or fails to match, what the map holds.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Entry set view of a SmallSortedMap: the array entries in order, then the overflow entries.
 * Writes go through the map, so they check its mutability.
 */
public final class LazyEntrySet extends AbstractSet {
    public final int kind;
    public final SmallSortedMap map;

    public LazyEntrySet(int kind, SmallSortedMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object o) {
        // A non-Entry argument throws ClassCastException instead of returning false.
        Map.Entry entry = (Map.Entry) o;
        Object existing = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The identity check covers two nulls; otherwise equals on the stored value decides, so a
        // stored "a" matches new String("a").
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // A pair already present with an equal value returns false; the same key with a different
        // value falls through, and put overwrites it.
        if (contains(entry)) {
            return false;
        }
        this.map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            // Removes by key only after the value matched, so a stale pair leaves the map
            // untouched.
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    /**
     * Walks the array by index and then the overflow map. Removing an array entry refills the
     * array from overflow, so the index steps back and the overflow iterator is only opened once
     * the array is done.
     */
    static final class EntryIterator implements Iterator {
        private final SmallSortedMap map;
        /**
         * Index of the last returned element, counted across the array and then the overflow; -1
         * before the first next.
         */
        private int pos = -1;
        private boolean nextCalledBeforeRemove;
        private Iterator overflowIterator;

        EntryIterator(SmallSortedMap map) {
            this.map = map;
        }

        private Iterator overflowIterator() {
            // Opened lazily, so array removals, which refill the array from overflow, all happen
            // before the overflow iterator exists.
            if (this.overflowIterator == null) {
                this.overflowIterator = this.map.overflow.entrySet().iterator();
            }
            return this.overflowIterator;
        }

        @Override
        public final boolean hasNext() {
            return this.pos + 1 < this.map.entries.size()
                    || (!this.map.overflow.isEmpty() && overflowIterator().hasNext());
        }

        @Override
        public final Object next() {
            this.nextCalledBeforeRemove = true;
            int next = this.pos + 1;
            if (next < this.map.entries.size()) {
                this.pos = next;
                return this.map.entries.get(next);
            }
            if (this.map.overflow.isEmpty()) {
                throw new NoSuchElementException();
            }
            // pos keeps counting past the array size so that remove can tell an overflow element
            // apart.
            this.pos = next;
            return overflowIterator().next();
        }

        @Override
        public final void remove() {
            // Each next allows exactly one remove; a second remove without a next throws.
            if (!this.nextCalledBeforeRemove) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.nextCalledBeforeRemove = false;
            // Runs before any change, so a read-only map also rejects removal through the
            // iterator.
            this.map.checkMutable();
            if (this.pos < this.map.entries.size()) {
                this.map.removeArrayEntryAt(this.pos);
                // Stepping back makes the next call read the same index again, which now holds the
                // shifted element: with [a,b,c], removing b at pos 1 gives [a,c] and pos 0, so
                // next returns c.
                this.pos--;
            } else {
                overflowIterator().remove();
            }
        }
    }
}
