/*
 * Append-only object list with a public backing array; b counts the used slots.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of objects (androidx.collection's MutableObjectList) under its shrunk names: a add, f get, d clear, b the size. */
public final class ObjectListBuffer {
    public Object[] content = new Object[16];
    public int b;

    public void a(Object value) {
        if (b == content.length) {
            // Doubling when full keeps appends cheap on average: the 17th add grows 16 slots to
            // 32.
            content = Arrays.copyOf(content, b * 2);
        }
        content[b++] = value;
    }

    public Object f(int index) {
        // Example: with 3 items, f(3) throws even though the array has room, so stale slots are
        // never read.
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return content[index];
    }

    public void d() {
        // Nulling the used slots drops their references; the capacity stays.
        Arrays.fill(content, 0, b, null);
        b = 0;
    }
}
