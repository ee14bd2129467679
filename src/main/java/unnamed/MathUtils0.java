/*
 * Static helpers for data-class style types: a three-argument null check, plus hash and toString
 * steps that forward to HashMixer.
 */
package unnamed;

import java.util.Objects;

/** Hash-chain steps, a null check and a toString starter for data-class style types. */
public final class MathUtils0 {
    private MathUtils0() {}

    /**
     * Checks run in argument order, so the first null among first, second and third throws a
     * NullPointerException before the later ones are looked at.
     */
    public static void checkAllNonNull(Object first, Object second, Object third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    public static int mixText(int hash, int multiplier, String value) {
        return HashMixer.mixString(hash, multiplier, value);
    }

    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return HashMixer.startString(prefix, first, separator, second, suffix);
    }
}
