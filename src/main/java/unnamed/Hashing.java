package unnamed;

/** Data-class hash steps: (hash + value's hash) * multiplier. */
public final class Hashing {
    private Hashing() {}

    public static int combine(int hash, boolean value, int multiplier) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (0 + 1231) * 31 = 38161; an
        // overflow wraps around.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The same step for a long: (hash + value's hash) * multiplier (SuccessResult). */
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
