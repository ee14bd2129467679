/*
 * Base for immutable sets. construct removes duplicates from an element array and returns an empty
 * set, a one-element set or a hash-table set, with chooseTableSize setting the table length.
 * Subclasses supply elementIterator, which iterator returns, and isPartialView. asList keeps the
 * list that createAsList builds on the first call. copyIntoArray copies elements out, and a
 * subclass whose elements sit in one contiguous array can override the internalArray methods to
 * expose that array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The app's immutable, null-free set base (a renamed Guava ImmutableSet). Its list view is an
 * ItemListWrapper, built once on first use.
 */
public abstract class ImmutableSetBase extends AbstractSet implements ImmutableCollectionBase {

    /**
     * Marked transient, so any serialized form leaves the cached list out, and asList rebuilds it
     * on the next use.
     */
    private transient ItemListWrapper asList;

    protected ImmutableSetBase() {
    }

    /** The largest hash table that a set builds (Guava's ImmutableSet.MAX_TABLE_SIZE). */
    public static final int MAX_TABLE_SIZE = 1 << 30;

    /** A power-of-two hash table size that keeps the load under 0.7 (Guava's ImmutableSet.chooseTableSize). */
    public static int chooseTableSize(int setSize) {
        // Sizes below 2 count as 2, so the smallest table has 4 slots: highestOneBit(1) << 1 is 2,
        // and because 2 * 0.7 < 2 the loop doubles it to 4.
        setSize = Math.max(setSize, 2);
        // From this count on, the table size is the fixed MAX_TABLE_SIZE and the loop does not
        // run.
        if (setSize < 751619276) {
            // Starts at the smallest power of two that is at least setSize, then doubles while
            // setSize exceeds 0.7 of the table. For example, 10 gives highestOneBit(9) << 1 = 16,
            // and 16 * 0.7 = 11.2 covers 10, so the result is 16. For 12 the same start is doubled
            // to 32.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        return MAX_TABLE_SIZE;
    }

    /**
     * A set of the first count elements, duplicates dropped (Guava's ImmutableSet.construct): the
     * empty set, a single-element set, or a hash table set. Elements after the unique ones are
     * cleared.
     */
    public static ImmutableSetBase construct(int count, Object[] elements) {
        // Counts of 0 and 1 need no hash table: the shared empty set or a one-element set is
        // returned directly.
        if (count == 0) {
            return TableBackedSet.EMPTY;
        }
        if (count == 1) {
            return new SingleElementSet(elements[0]);
        }
        int tableSize = chooseTableSize(count);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int unique = 0;
        // Open addressing: each element probes from its smeared hash and steps one slot at a time,
        // wrapping through the mask. It stops at an empty slot, where the element is stored as
        // new, or at an equal element, where it is dropped as a duplicate. Unique elements move to
        // the front of elements in first-seen order, so [a, b, a] becomes [a, b, null] with unique
        // 2.
        for (int i = 0; i < count; i++) {
            Object element = elements[i];
            // Calling getClass() on a null element throws NullPointerException, so null elements
            // are rejected before any hashing.
            element.getClass();
            // hashCode adds up the hashes of the unique elements only, which is the sum that Set's
            // hashCode contract defines.
            int hash = element.hashCode();
            for (int j = HashSmear.smearedHash(element); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[unique++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                }
                if (value.equals(element)) {
                    break;
                }
            }
        }
        // This changes the caller's array: afterwards, only its first unique slots hold elements.
        java.util.Arrays.fill(elements, unique, count, null);
        // If every input is equal, the result collapses to one element. For example, [x, x] gives
        // unique 1 and a one-element set, and the table is dropped.
        if (unique == 1) {
            return new SingleElementSet(elements[0]);
        }
        // The element array is trimmed to unique, but the table keeps the size chosen for count.
        // So many duplicates leave a sparser table than the unique count alone would need.
        return new TableBackedSet(hashCode, mask, unique, java.util.Arrays.copyOf(elements, unique), table);
    }

    /** The elements in the set's fixed iteration order. */
    public abstract Iterator elementIterator();

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    /** A list of the elements in iteration order, made by createAsList on the first call. */
    public ItemListWrapper asList() {
        // The field is read once into a local, so the null check and the return use the same
        // value.
        ItemListWrapper list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    /** Builds the list view; the default copies the elements. */
    public ItemListWrapper createAsList() {
        return ItemListWrapper.copyOf(this);
    }

    /**
     * Copies the elements into dst starting at offset and returns the index just past the last one
     * written.
     */
    public int copyIntoArray(int offset, Object[] dst) {
        // dst needs room for every element from offset on, or the copy throws partway through. For
        // example, 3 elements from offset 2 fill slots 2 to 4 and return 5.
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** The backing array when the elements sit in one contiguous array run, else null. */
    public Object[] internalArray() {
        return null;
    }

    /** Start of the run in internalArray(); only valid when internalArray() is non-null. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** End (exclusive) of the run in internalArray(); only valid when internalArray() is non-null. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Whether this set is a view sharing storage with a larger structure. */
    public abstract boolean isPartialView();
}
