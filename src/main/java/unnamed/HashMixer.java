/*
 * Supplies the arithmetic of generated hashCode chains, where each step adds a value's hash to the
 * running hash and scales it by the multiplier, and also starts the text of generated toString
 * methods.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Hash-chain steps of the form (hash + value.hashCode()) * multiplier, and a toString starter. */
public final class HashMixer {
    private HashMixer() {}

    /**
     * Objects.hashCode makes a null string count as 0.
     */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, boolean value, int multiplier) {
        return mixBoolean(hash, value, multiplier);
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixList(int hash, int multiplier, List value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /**
     * For example, ("P(a=", 1, ", b=", 2, ")") gives a builder holding P(a=1, b=2).
     */
    public static StringBuilder startString(String prefix, Object first, String separator, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
