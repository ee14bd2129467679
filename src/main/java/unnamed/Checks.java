package unnamed;

/** Kotlin-stdlib precondition failures (kotlin.error and its kin). */
public final class Checks {
    private Checks() {}

    /** Throws IllegalStateException with the message, as kotlin.error does. */
    public static Void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
