package unnamed;

import kotlin.ResultKt;

/** Helpers that always throw and never return normally. */
public final class Failures {
    private Failures() {}

    /** Throws the failure that a coroutine was resumed with; a plain value passes (kotlin.ResultKt). */
    /** Throws GeneralSecurityException with the message from a method that does not declare it (Tink's decrypt failure). */
    public static void fail(String message) {
        // GeneralSecurityException is checked; the generic cast lets it leave fail without a
        // throws clause.
        Failures.<RuntimeException>sneakyThrow(new java.security.GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the checked exception is thrown as
        // it is.
        throw (T) thrown;
    }

    public static void throwOnFailure(Object result) {
        // A plain value returns normally; a failed Result throws the exception it holds.
        ResultKt.throwOnFailure(result);
    }

    /** Finishes the message (builder, then value, then suffix) and throws IllegalArgumentException. */
    public static void throwIllegalArgument(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // Changes the caller's builder: ("Size ", 3, " too big") throws "Size 3 too big".
        throw new IllegalArgumentException(builder.toString());
    }

    /** Throws UnsupportedOperationException whose message is the text followed by the value. */
    public static void reportUnsupported(String message, Object value) {
        throw new UnsupportedOperationException(message + value);
    }

    /**
     * Throws IllegalArgumentException without a message, as the backported AutoCloseable close does
     * for a resource type it cannot release (ResourceScope).
     */
    public static void fail() {
        // Has no message, so only the stack trace points to the resource type.
        throw new IllegalArgumentException();
    }

    /** Kotlin's require(false) with its default message. */
    public static void illegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** Kotlin's check(false) with its default message. */
    public static void illegalState() {
        throw new IllegalStateException("Check failed.");
    }

    /** kotlin-reflect's missing-accessor error: the message and the property. */
    public static void noAccessor(String message, Object property) {
        throw new ReflectionError(message + property);
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void reportIllegalState(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** A destination and the graphs above it, nearest first (navigation's NavDestination.hierarchy). */
    public static java.util.List hierarchy(Destination destination) {
        java.util.List result = new java.util.ArrayList();
        // Stops at the root, whose parent is null; the given destination is always first, and null
        // gives an empty list.
        for (Destination d = destination; d != null; d = d.parent) {
            result.add(d);
        }
        return result;
    }

    /** Throws an IllegalArgumentException with the message and the class's name (TypedHolder's unknown argument lists). */
    public static void raise(StringBuilder message, kotlin.reflect.KClass type) {
        // Joins the message and the class's toString with a comma and a space, and changes the
        // caller's builder.
        message.append(", ").append(type);
        throw new IllegalArgumentException(message.toString());
    }
}
