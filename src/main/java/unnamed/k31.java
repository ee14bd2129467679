package unnamed;

/** String building steps of generated toString methods. */
public final class k31 {
    private k31() {}

    /** Appends the value and then the suffix to the builder, and returns the built text. */
    public static String k(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value and then the suffix character to the builder, and returns the built text. */
    public static String q(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
