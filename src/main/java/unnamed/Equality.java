package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual (null-safe equals) under the name SnackbarComposable calls. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and a null never equals a non-null.
        return Intrinsics.areEqual(first, second);
    }
}
