package unnamed;

/** Stand-in for the counter that DispatchFunction2 kind 21 reads; no file writes it. */
public final class Counters {
    /**
     * Static and unsynchronised; it stays 0 unless something assigns it.
     */
    public static int count;

    private Counters() {}
}
