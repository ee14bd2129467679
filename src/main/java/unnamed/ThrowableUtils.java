/*
 * Adds a suppressed throwable to another, skipping self-suppression.
 */
package unnamed;

/** Kotlin's Throwable.addSuppressed (kotlin.ExceptionsKt) for Java callers. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when given itself.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
