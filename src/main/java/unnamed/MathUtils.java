package unnamed;

import java.util.Objects;

/** Hash-chain steps and a toString starter for data-class style types. */
public final class MathUtils {
    private MathUtils() {}

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
