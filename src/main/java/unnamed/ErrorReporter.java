package unnamed;

/**
 * Stand-in: the failure of Kotlin's checkNotNull under the name StateSetterAction calls; it throws
 * IllegalStateException with the message.
 */
public final class ErrorReporter {
    private ErrorReporter() {}

    /**
     * Never returns normally, but Java callers must still write their own return or throw after
     * it.
     */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
