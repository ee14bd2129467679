package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's ByteArray.joinToString (separator and prefix given, no postfix, no limit) under the name its callers give it. */
public final class ArrayFormat {
    private ArrayFormat() {}

    public static String joinToString(byte[] values, String separator, String prefix, int defaults) {
        // defaults is ignored, and a null prefix becomes "". A limit of -1 means no truncation:
        // {1, 2} with ", " and "[" gives "[1, 2".
        return ArraysKt.joinToString(values, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
