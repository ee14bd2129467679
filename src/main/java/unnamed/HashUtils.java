package unnamed;

/** Hash-chain steps and small string-building helpers. */
public final class HashUtils {
    private HashUtils() {}

    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
