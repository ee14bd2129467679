package unnamed;

/**
 * Range checks of Kotlin's string helpers (replaceRange) in the shrunk form the decompiled Java
 * calls them: the message pieces come as arguments and the call always throws.
 */
public abstract class Ranges {
    /**
     * Throws IndexOutOfBoundsException with "End index (end) is less than start index (start).":
     * prefix, end, middle, start and a closing ".".
     */
    public static final void fail(int end, int start, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }
}
