package unnamed;

/** Compose's packed sizes (DpSize, Size): width in the high 32 bits, height in the low, as float bits. */
public final class DpSizes {
    private DpSizes() {}

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    public static long pack(float width, float height) {
        // The mask keeps a negative height's sign extension from overwriting the width bits in the
        // high word.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
