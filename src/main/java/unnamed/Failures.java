package unnamed;

/** Helpers that always throw and never return normally. */
public final class Failures {
    private Failures() {}

    /** Finishes the message (builder, then value, then suffix) and throws IllegalArgumentException. */
    public static void throwIllegalArgument(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        throw new IllegalArgumentException(builder.toString());
    }
}
