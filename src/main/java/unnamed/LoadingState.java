package unnamed;

/** A stateless object that CompositionDefaultsFactory hands out as a default; no file shows more of it. */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private LoadingState() {
    }
}
