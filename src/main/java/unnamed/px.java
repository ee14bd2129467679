package unnamed;

import kotlin.collections.ArraysKt;

/** Renamed kotlin.collections step (ObjectArrayList): the element at an index, or null outside the array. */
public final class px {
    private px() {
    }

    public static Object d0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
