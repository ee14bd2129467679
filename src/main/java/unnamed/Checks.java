package unnamed;

/** Kotlin-stdlib precondition failures (kotlin.error and its kin). */
public final class Checks {
    private Checks() {
        // Kind 0, not the centering kind 3.
        this(0);
    }

    /** A spaced arrangement's alignment (ScreenLambda2's Spacing): kind 3 centers the children. */
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalStateException: a read from a closed source. */
    public static void failClosed(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message (Kotlin's check and error). */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message (Kotlin's require). */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same throw under the shrunk name (LifecycleObserverAdapter's ON_ANY check). */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message, as kotlin.error does. */
    /** Guava's Preconditions.checkArgument: throws IllegalArgumentException when the condition fails. */
    public static void checkArgument(boolean condition) {
        // No message is given, so the exception's message is null.
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Declared to return Void so a caller can use it where a value is expected; it never returns.
     * A null message becomes "null".
     */
    public static Void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Throws IllegalStateException with the message (kotlin.error). */
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message, as a failed require on a count does. */
    public static Void failRange(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Throws IllegalArgumentException with the message, as a failed require does. */
    public static Void failRequirement(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Throws IllegalStateException with the message, as a failed Preconditions.checkState does. */
    public static Void m(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Throws IllegalArgumentException with the message, as a failed require with a message does. */
    /** Guava's and media3's checkArgument with the message first (StarRating). */
    public static void checkArgument(String message, boolean condition) {
        // The message is built by the caller before the check, so it costs the same even when the
        // condition holds.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message, as a failed require does. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's Intrinsics.compare. */
    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's Intrinsics.areEqual: equal, or both null. */
    public static boolean areEqual(Object a, Object b) {
        // Uses a's equals, so an asymmetric equals can answer differently with the arguments
        // swapped.
        return a == null ? b == null : a.equals(b);
    }

    /** Whether the declaration is a class (the owner that equals() may be defined on). */
    public static boolean isAny(Object declaration) {
        // Only a ClassDeclaration counts; null gives false.
        return declaration instanceof ClassDeclaration;
    }
}
