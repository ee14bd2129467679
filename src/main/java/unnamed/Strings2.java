package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** String concatenation as Kotlin's string templates compile it. */
public final class Strings2 {
    private Strings2() {}

    /** Kotlin's == on two references (Intrinsics.areEqual). */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static String concat(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }

    /** A template with one value between two literal parts. */
    public static String concat(String a, int b, String c) {
        return a + b + c;
    }
}
