/*
 * Keeps a multiset's elements and counts in two parallel arrays that are searched one slot at a
 * time. add either raises the count in an element's existing slot or appends a new slot, growing
 * both arrays together. copy gives a table with its own arrays, so adding to one table leaves the
 * other unchanged.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** The element and count arrays of a CountedSet: the first size slots hold distinct elements (keys) and their counts (values). */
public final class CountTable {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;

    public void init(int capacity) {
        keys = new Object[capacity];
        values = new int[capacity];
        size = 0;
    }

    public void ensureCapacity(int capacity) {
        if (capacity > keys.length) {
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            // Objects.equals lets null be stored as an element, and null matches only null.
            if (Objects.equals(keys[i], element)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds count occurrences of element. */
    public void add(Object element, int count) {
        int index = indexOf(element);
        if (index >= 0) {
            values[index] += count;
            return;
        }
        // Grows to double the length, or to one slot when empty: with length 0 and size 0 this
        // gives max(1, 0) = 1, and with 4 full slots it gives max(5, 8) = 8.
        ensureCapacity(Math.max(size + 1, keys.length * 2));
        keys[size] = element;
        values[size] = count;
        size++;
    }

    public CountTable copy() {
        CountTable copy = new CountTable();
        copy.keys = Arrays.copyOf(keys, keys.length);
        copy.values = Arrays.copyOf(values, values.length);
        copy.size = size;
        return copy;
    }
}
