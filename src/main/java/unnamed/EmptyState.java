package unnamed;

/** A stateless object that CompositionDefaultsFactory hands out as a default; no file shows more of it. */
public final class EmptyState {
    /**
     * The only instance; the private constructor keeps it the only one.
     */
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
