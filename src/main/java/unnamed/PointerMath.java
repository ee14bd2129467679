package unnamed;

/** Compose's positionChange: a change's movement as a packed offset (zero once consumed, unless ignored). */
public final class PointerMath {
    private PointerMath() {
    }

    public static long positionDelta(ItemSnapshot change, boolean ignoreConsumed) {
        // A consumed change reports no movement unless the caller asks to ignore consumption.
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        // Each half of the packed position is a float, x high and y low, and they are subtracted
        // separately.
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        // The mask keeps dy's sign bits out of dx's high half.
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }
}
