/*
 * Appends elements to a backing array that grows by about half each time it fills. The add step
 * also copies the array when the flag marks it as shared, so an earlier built result keeps its
 * contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder under its shrunk name, written from
 * ImmutableSetBuilder: the elements (a), their count (b), whether the array must be copied before
 * the next write (c, set once a built collection shares it), and the add step (c).
 */
public abstract class ArrayCollectionBuilder extends CollectionBuilderBase {
    public Object[] a;
    public int b;
    public boolean c;

    public ArrayCollectionBuilder(int initialCapacity) {
        this.a = new Object[initialCapacity];
        this.b = 0;
    }

    /** Adds the element, growing or copying the array as needed. */
    public final void c(Object element) {
        // Throws NullPointerException for a null element before any field changes.
        element.getClass();
        int minCapacity = this.b + 1;
        Object[] contents = this.a;
        if (contents.length < minCapacity) {
            // For example, length 4 holding 4 elements gives minCapacity 5 and newCapacity 4 + 2 +
            // 1 = 7. The fallback below is reached only if this sum overflows int.
            int newCapacity = contents.length + (contents.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            this.a = Arrays.copyOf(contents, newCapacity);
            this.c = false;
        } else if (this.c) {
            this.a = contents.clone();
            this.c = false;
        }
        this.a[this.b++] = element;
    }
}
