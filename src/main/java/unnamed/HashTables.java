package unnamed;

/**
 * Guava's RegularImmutableMap hash table steps, written from ImmutableMapImpl: an open-addressed
 * table of indices into the alternating key/value array, built from the keys at keyOffset (0 the
 * keys, 1 the values of a bidirectional map), and the lookup in it.
 */
public final class HashTables {
    private HashTables() {
    }

    /**
     * The table (an int[] of entry indices, -1 empty), null for fewer than two entries, or
     * {key, value, DuplicateEntry} when a key is met twice.
     */
    public static Object build(Object[] entries, int count, int tableSize, int keyOffset) {
        // A single entry needs no table. getClass throws NullPointerException for a null key or
        // value.
        if (count == 1) {
            entries[keyOffset].getClass();
            entries[keyOffset ^ 1].getClass();
            return null;
        }
        if (count < 2) {
            return null;
        }
        // tableSize must be a power of two for the mask, and larger than count so probing always
        // finds an empty slot.
        int mask = tableSize - 1;
        int[] table = new int[tableSize];
        java.util.Arrays.fill(table, -1);
        for (int i = 0; i < count; i++) {
            Object key = entries[2 * i + keyOffset];
            Object value = entries[2 * i + (keyOffset ^ 1)];
            key.getClass();
            value.getClass();
            // Linear probing: h counts up and the mask wraps it, negative values included.
            for (int h = HashSmear.smearedHash(key); ; h++) {
                int slot = h & mask;
                int previous = table[slot];
                if (previous == -1) {
                    // The slot holds the key's index; index ^ 1 is its value for either offset,
                    // e.g. key 7 pairs with value 6.
                    table[slot] = 2 * i + keyOffset;
                    break;
                }
                if (entries[previous].equals(key)) {
                    // Returns on the first duplicate; the third element carries the value already
                    // stored under that key.
                    return new Object[] {key, value, new DuplicateEntry(key, value, entries[previous ^ 1])};
                }
            }
        }
        return table;
    }

    /** The value paired with the key, or null. */
    public static Object lookup(Object table, Object[] entries, int count, int keyOffset, Object key) {
        // A null key is never stored, so the lookup ends here without probing.
        if (key == null) {
            return null;
        }
        if (count == 1) {
            return entries[keyOffset].equals(key) ? entries[keyOffset ^ 1] : null;
        }
        if (table == null) {
            return null;
        }
        int[] slots = (int[]) table;
        int mask = slots.length - 1;
        // Ends only because the table always has at least one empty slot.
        for (int h = HashSmear.smearedHash(key); ; h++) {
            int index = slots[h & mask];
            if (index == -1) {
                return null;
            }
            if (entries[index].equals(key)) {
                return entries[index ^ 1];
            }
        }
    }
}
