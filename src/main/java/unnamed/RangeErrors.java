package unnamed;

/** Kotlin's range checks (kotlin.collections.AbstractList): throws with the size appended. */
public final class RangeErrors {
    private RangeErrors() {
    }

    public static void indexOutOfBounds(int size, String message) {
        // The size is appended directly: "Index 5, size: " and 3 give "Index 5, size: 3".
        throw new IndexOutOfBoundsException(message + size);
    }
}
