/*
 * Immutable hash set backed by two arrays. elements holds the entries densely and is used for
 * copying, iteration and the list view. table is an open-addressed table that only contains
 * probes, masking each index with mask. The set's hash is computed beforehand and returned as
 * stored. EMPTY uses two empty arrays and size 0.
 */
package unnamed;

import java.util.Iterator;

public final class TableBackedSet extends ImmutableSetBase {
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final TableBackedSet EMPTY = new TableBackedSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public TableBackedSet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        // null is never an element, so it is answered false without probing.
        if (obj != null) {
            Object[] objArr = this.table;
            // An empty table, as in EMPTY, returns false before any array access.
            if (objArr.length != 0) {
                int l0 = HashSmear.smearedHash(obj);
                // Linear probing until an empty slot is reached.
                while (true) {
                    // For example, with mask 7 a smeared hash of 13 starts at slot 5; each
                    // occupied slot that does not match moves the probe to 6, then 7, then 0 after
                    // masking.
                    int i = l0 & this.mask;
                    Object obj2 = objArr[i];
                    // An empty slot ends the probe chain, so the loop ends on a miss only if the
                    // table keeps at least one null slot.
                    if (obj2 == null) {
                        return false;
                    }
                    if (obj2.equals(obj)) {
                        return true;
                    }
                    l0 = i + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        // Copies size elements to objArr starting at i and returns the next free index; for
        // example, i 4 and size 3 return 7.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator elementIterator() {
        // Iteration goes through the list view, so it follows the order of elements.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ItemListWrapper createAsList() {
        Object[] objArr = this.elements;
        // The list view covers elements from index 0 up to size.
        return ItemListWrapper.asImmutableList(this.size, objArr);
    }
}
