package unnamed;

/**
 * The throw at the end of StringUtils.closeResource, reached by a resource of no type that it knows
 * how to close (as the backported AutoCloseable close step throws).
 */
public final class u46 {
    private u46() {
    }

    public static void a() {
        // Thrown without a message, and never returns normally.
        throw new IllegalArgumentException();
    }
}
