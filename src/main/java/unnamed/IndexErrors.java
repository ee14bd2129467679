package unnamed;

/** Kotlin's index checks (kotlin.collections.AbstractList): throws IndexOutOfBoundsException. */
public final class IndexErrors {
    private IndexErrors() {
    }

    /**
     * This never returns normally, so callers can treat the call as a throw.
     */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
