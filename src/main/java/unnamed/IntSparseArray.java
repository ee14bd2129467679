/*
 * Maps int keys to values with two parallel arrays sorted by key. q counts the used slots, and a
 * binary search over o from 0 to q finds a key. Removed entries stay in place, marked DELETED with
 * n set, until SparseArrayCompaction.k packs them out.
 */
package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's SparseArrayCompat (int keys to values, sorted) in the shape DrawableManager
 * reads its fields: n whether removed entries wait to be compacted, o the keys, p the values, q the
 * size; b gets, d puts. Compacting is SparseArrayCompaction.k.
 */
public final class IntSparseArray {
    static final Object DELETED = new Object();

    public boolean n;
    public int[] o;
    public Object[] p;
    public int q;

    public IntSparseArray(int capacity) {
        this.o = new int[capacity];
        this.p = new Object[capacity];
    }

    public Object b(int key) {
        int index = Arrays.binarySearch(o, 0, q, key);
        // A key whose value is DELETED counts as missing, so b returns null for removed keys as
        // well as for keys stored with null.
        if (index < 0 || p[index] == DELETED) {
            return null;
        }
        return p[index];
    }

    public void d(int key, Object value) {
        int index = Arrays.binarySearch(o, 0, q, key);
        if (index >= 0) {
            p[index] = value;
            return;
        }
        // ~index is the insertion point. A DELETED slot there is reused without shifting, because
        // the key before it is smaller and the key in it is larger, so the order stays sorted.
        index = ~index;
        if (index < q && p[index] == DELETED) {
            o[index] = key;
            p[index] = value;
            return;
        }
        // Compaction runs only when removed entries exist and the arrays are full. It moves slots,
        // so the insertion point is searched again.
        if (n && q >= o.length) {
            SparseArrayCompaction.k(this);
            index = ~Arrays.binarySearch(o, 0, q, key);
        }
        if (q >= o.length) {
            // Capacity at least doubles. For example, a full array of 8 grows to 16, and a
            // capacity of 0 grows to 1.
            int capacity = Math.max(q + 1, o.length * 2);
            o = Arrays.copyOf(o, capacity);
            p = Arrays.copyOf(p, capacity);
        }
        // Everything from index up moves one slot to open the gap, which keeps the keys sorted.
        System.arraycopy(o, index, o, index + 1, q - index);
        System.arraycopy(p, index, p, index + 1, q - index);
        o[index] = key;
        p[index] = value;
        q++;
    }
}
