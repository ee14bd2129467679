package unnamed;

/** Kotlin's Float.compareTo (Float.compare) under the name its callers use. */
public final class FloatCompare {
    private FloatCompare() {}

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
