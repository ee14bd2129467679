package unnamed;

/**
 * Compose's Dp as the files name it: compare is Kotlin's Float.compareTo (Float.compare) that its
 * compareTo hands on to; a boxed Dp holds its value.
 */
public final class FloatCompare {
    public final float value;

    public FloatCompare(float value) {
        this.value = value;
    }

    public static int compare(float a, float b) {
        // Puts -0.0 before 0.0 and NaN after every other value, positive infinity included.
        return Float.compare(a, b);
    }

    /** Kotlin's == on two floats (IEEE: 0.0 equals -0.0, NaN equals nothing). */
    public static boolean equal(float a, float b) {
        return a == b;
    }

    /** Kotlin's equality of two boxed floats (Float.compare: NaN equals NaN, 0.0 differs from -0.0). */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** A boxed Dp equals another holding the same value (as the value class compares). */
    @Override
    public boolean equals(Object other) {
        return other instanceof FloatCompare && Float.compare(value, ((FloatCompare) other).value) == 0;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with the Float.compare equality above: 0.0 and -0.0 hash apart,
        // just as they compare apart.
        return Float.hashCode(value);
    }
}
