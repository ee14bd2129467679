package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality helper. */
public final class n43 {
    private n43() {}

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
