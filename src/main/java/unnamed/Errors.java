package unnamed;

import java.io.IOException;

/**
 * Throws the standard exceptions for the callers' failure cases.
 */
public final class Errors {
    private Errors() {}

    /** Throws GeneralSecurityException with the message, as Tink's builders do. */
    public static void securityError(String message) throws java.security.GeneralSecurityException {
        // GeneralSecurityException is checked, so callers must declare it or catch it.
        throw new java.security.GeneralSecurityException(message);
    }

    /** Throws UnsupportedOperationException, as a write to an immutable collection does. */
    public static void throwUnsupported() {
        // Has no message, so only the stack trace shows where the write happened.
        throw new UnsupportedOperationException();
    }

    /** Throws IOException with the given message, as a malformed stream does. */
    public static void throwIOException(String message) throws IOException {
        throw new IOException(message);
    }

    /** Throws NoWhenBranchMatchedException, as an exhaustive when with no matching branch does. */
    public static void noWhenBranchMatched() {
        // Same exception type as unreachable, so callers cannot tell the two apart.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalStateException with the message, as kotlin.error does. */
    public static void report(String message) {
        // Does exactly the same as illegalState(String).
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(): throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the three parts joined, as require(...) { "..." } does. */
    public static void illegalArgument(String prefix, Object value, String suffix) {
        // No separators are added: ("Bad size ", 5, " bytes") gives "Bad size 5 bytes", and a null
        // value prints as null.
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Kotlin's NoWhenBranchMatchedException for a branch no value reaches. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void illegalState(String message, Object value) {
        // No separator is added, so ("Bad: ", 3) reads "Bad: 3".
        throw new IllegalStateException(message + value);
    }

    /** An error type standing for a type that cannot be resolved, named by its message. */
    public static Object create(String message) {
        // Returns a plain String, not a type object; "Foo" gives "[Error type: Foo]".
        return "[Error type: " + message + "]";
    }
}
