/*
 * b always throws IllegalStateException with the given message. It never produces its Void result,
 * so code after a call does not run.
 */
package unnamed;

/**
 * A renamed library helper that fails with a message and never returns (StringUtils.failWith);
 * which library's precondition helper it was no file shows, so it throws as Kotlin's error() does.
 */
public final class IllegalStateFailures {
    private IllegalStateFailures() {
    }

    public static Void b(String message) {
        throw new IllegalStateException(message);
    }
}
