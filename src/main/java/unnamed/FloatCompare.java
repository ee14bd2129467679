package unnamed;

/** Kotlin's Float.compareTo (Float.compare) under the name its callers use. */
public final class FloatCompare {
    private FloatCompare() {}

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** Kotlin's == on two floats (IEEE: 0.0 equals -0.0, NaN equals nothing). */
    public static boolean equal(float a, float b) {
        return a == b;
    }
}
