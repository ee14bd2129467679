package unnamed;

/** A stateless object that CompositionDefaultsFactory hands out as a default; no file shows more of it. */
public final class InitialState {
    /**
     * The only instance, since the private constructor allows no others.
     */
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
