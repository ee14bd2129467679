package unnamed;

/** Kotlin's null-safe equality as the decompiled data classes call it. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null or first.equals(second) holds; a null first argument never
        // throws.
        return Objects2.areEqual(first, second);
    }
}
