package unnamed;

/** A hash-chain step for data-class style hashCode methods. */
public final class HashUtil {
    private HashUtil() {}

    /**
     * Same step as HashMixer.mixBoolean.
     */
    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return HashMixer.mixBoolean(hash, value, multiplier);
    }

    /**
     * Same step as HashMixer.mixDouble.
     */
    public static int mixDouble(double value, int hash, int multiplier) {
        return HashMixer.mixDouble(value, hash, multiplier);
    }
}
