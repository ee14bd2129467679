package unnamed;

/** A stateless object that CompositionDefaultsFactory hands out as a default; no file shows more of it. */
public final class DefaultContent {
    public static final DefaultContent INSTANCE = new DefaultContent();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private DefaultContent() {
    }
}
