package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's comparison intrinsics under the name FlowUtils2 calls. */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareInts(int a, int b) {
        // Returns only -1, 0 or 1, never the difference, so it cannot overflow.
        return Intrinsics.compare(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
