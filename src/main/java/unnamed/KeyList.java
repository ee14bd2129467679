/*
 * Presents every other slot of a flat array that alternates keys and values, as a list. An offset
 * of 0 reads the keys and 1 reads the values.
 */
package unnamed;

/** Guava's RegularImmutableMap.KeysOrValuesAsList, written from ImmutableMapImpl: one side of the alternating key/value array. */
public final class KeyList extends ItemListWrapper {
    public final Object[] entries;
    public final int offset;
    public final int count;

    public KeyList(Object[] entries, int offset, int count) {
        this.entries = entries;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        // The bound is count, not the array length, because the array holds both sides.
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("index " + index + " of " + this.count);
        }
        // For example, index 2 with offset 1 reads entries[5].
        return this.entries[index * 2 + this.offset];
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
