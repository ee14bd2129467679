package unnamed;

/**
 * Throws the standard exceptions for the callers' failure cases.
 */
public final class Errors {
    private Errors() {}

    /** Throws UnsupportedOperationException, as a write to an immutable collection does. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
