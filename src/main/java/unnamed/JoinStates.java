package unnamed;

/**
 * Ends a string join (JoinState): the text of the builder that TextBuilderFactory made
 * (jsoup's StringJoiner.complete, which MappingFunction case 8 is).
 */
public final class JoinStates {
    private JoinStates() {
    }

    public static String join(StringBuilder builder) {
        // The builder is not cleared, so later appends continue the same text.
        return builder.toString();
    }
}
