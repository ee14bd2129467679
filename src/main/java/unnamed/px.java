package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Renamed kotlin.collections steps (ObjectArrayList): the element at an index, or null outside the
 * array (d0); the array as a list (v0, Kotlin's asList).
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
}
