package unnamed;

/** A stateless object that CompositionDefaultsFactory hands out as a default; no file shows more of it. */
public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private DefaultState() {
    }
}
