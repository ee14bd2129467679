package unnamed;

/**
 * The hash spreading that Guava's hash-based immutable collections probe with (its own Hashing
 * class is package-private): the hash code times 0xcc9e2d51, rotated left by 15, times 0x1b873593.
 */
public final class HashSmear {
    private HashSmear() {}

    public static int smear(int hashCode) {
        // The multiplications wrap in int arithmetic; smear(0) is 0, so a null object also hashes
        // to 0.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** smear of the object's hash code, 0 for null. */
    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
