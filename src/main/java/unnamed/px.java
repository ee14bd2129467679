package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Renamed kotlin.collections steps (ObjectArrayList): the element at an index, or null outside the
 * array (d0); the array as a list (v0, Kotlin's asList); W fills the array.
 */
public final class px {
    private px() {
    }

    public static Object d0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static java.util.List v0(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** Arrays.fill(array, value) (kotlin.collections.ArraysKt.fill). */
    public static void W(Object[] array, Object value) {
        java.util.Arrays.fill(array, value);
    }
}
