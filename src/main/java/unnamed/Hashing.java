package unnamed;

/** A data-class hash step: (hash + value's hash) * multiplier. */
public final class Hashing {
    private Hashing() {}

    public static int combine(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
