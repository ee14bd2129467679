/*
 * Compacts a sparse array in place by sliding the live entries down over DELETED ones, keeping
 * their order and moving each entry's o and p slots together.
 */
package unnamed;

/** androidx.collection's SparseArrayCompat gc under the shrunk name DrawableManager calls: drops the removed entries. */
public final class SparseArrayCompaction {
    private SparseArrayCompaction() {
    }

    public static void k(IntSparseArray array) {
        int size = array.q;
        int kept = 0;
        for (int i = 0; i < size; i++) {
            Object value = array.p[i];
            // Example: with values a, DELETED, b and a count of 3, the result is a, b with a count
            // of 2, and b's old slot is nulled.
            if (value != IntSparseArray.DELETED) {
                if (i != kept) {
                    array.o[kept] = array.o[i];
                    array.p[kept] = value;
                    array.p[i] = null;
                }
                kept++;
            }
        }
        // The flag is cleared and the count shrinks only after the whole scan is done.
        array.n = false;
        array.q = kept;
    }
}
