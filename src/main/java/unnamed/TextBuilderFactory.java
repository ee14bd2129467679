package unnamed;

/**
 * Creates the StringBuilder that a string join writes into (JoinState).
 */
public final class TextBuilderFactory {
    private TextBuilderFactory() {
    }

    /** A new, empty StringBuilder. */
    public static StringBuilder newBuilder() {
        // A fresh builder on each call, so two joins never share buffered text.
        return new StringBuilder();
    }
}
