/*
 * Chains appends for toString texts. appendClosed and appendTwo finish the text and return it,
 * while appendPairs only appends, so one of the other two must still follow to get the string.
 */
package unnamed;

/** Appending helpers for data-class style toString builders. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendClosed(StringBuilder builder, Object last, char close) {
        return builder.append(last).append(close).toString();
    }

    public static void appendPairs(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
