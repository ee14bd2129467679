package unnamed;

/** Hash-chain steps under the name the data-class style hashCode methods give them. */
public final class CodeHelpers {
    private CodeHelpers() {}

    public static int mixHash(int hash, boolean value, int multiplier) {
        return HashMixer.mixBoolean(hash, value, multiplier);
    }
}
