package unnamed;

/** Hash-chain steps under the name the data-class style hashCode methods give them. */
public final class CodeHelpers {
    private CodeHelpers() {}

    public static int mixHash(int hash, boolean value, int multiplier) {
        return HashMixer.mixBoolean(hash, value, multiplier);
    }

    /** One step of a hash chain over a float: (hash + the float's hash) times the multiplier (SpringSpecHolder.hashCode). */
    public static int hashFloat(int hash, float value, int multiplier) {
        // Example: hash 1, value 0f (whose hash is 0) and multiplier 31 give 31.
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
