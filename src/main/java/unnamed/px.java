package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Renamed kotlin.collections steps (ObjectArrayList): the element at an index, or null outside the
 * array (d0); the array as a list (v0, Kotlin's asList); W fills the array; e0 an index of.
 */
public final class px {
    private px() {
    }

    /**
     * Any out-of-range index, negative included, gives null instead of throwing. A null element
     * also gives null.
     */
    public static Object d0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static java.util.List v0(Object[] array) {
        // The list is a view over the array. Writes go through to the array, and its size is
        // fixed.
        return ArraysKt.asList(array);
    }

    /** Arrays.fill(array, value) (kotlin.collections.ArraysKt.fill). */
    public static void W(Object[] array, Object value) {
        java.util.Arrays.fill(array, value);
    }

    /** The index of element in the array (by equals), or -1 (Kotlin's indexOf). */
    public static int e0(Object element, Object[] array) {
        // Objects.equals lets a null element match a null slot. The first match wins.
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(element, array[i])) {
                return i;
            }
        }
        return -1;
    }
}
