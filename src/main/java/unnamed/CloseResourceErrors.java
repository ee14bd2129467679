/*
 * Always throws IllegalArgumentException with no message and never returns normally, so a caller
 * can end a branch with it.
 */
package unnamed;

/**
 * The throw at the end of StringUtils.closeResource, reached by a resource of no type that it knows
 * how to close (as the backported AutoCloseable close step throws).
 */
public final class CloseResourceErrors {
    private CloseResourceErrors() {
    }

    public static void a() {
        throw new IllegalArgumentException();
    }
}
