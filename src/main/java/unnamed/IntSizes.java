package unnamed;

/** IntSize values held as their packed long (width in the high 32 bits, height in the low 32). */
public final class IntSizes {
    private IntSizes() {}

    /** Two packed sizes are equal when their longs are, as IntSize's equality compares them. */
    public static boolean sameSize(long first, long second) {
        return first == second;
    }
}
