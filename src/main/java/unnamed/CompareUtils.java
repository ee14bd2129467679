package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues (nulls first) under its callers' name. */
public final class CompareUtils {
    private CompareUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        // null sorts before any non-null value, and two nulls compare equal.
        return ComparisonsKt.compareValues(a, b);
    }
}
