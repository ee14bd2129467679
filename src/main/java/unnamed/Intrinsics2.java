package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual (the == of two references) under the name its callers call. */
public final class Intrinsics2 {
    private Intrinsics2() {
    }

    public static boolean equal(Object first, Object second) {
        // Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }
}
