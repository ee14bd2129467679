package unnamed;

/**
 * Compose's Size as the files name it: width's and height's raw float bits packed in one long
 * (width high), the value class that Java cannot box.
 */
public final class PointLong {
    public final long packed;

    public PointLong(long packed) {
        this.packed = packed;
    }

    /** A packed size's width (the high float). */
    public static float width(long packed) {
        // The cast keeps only the shifted-down high 32 bits, exactly the width's float bits.
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** A packed size's height (the low float). */
    public static float height(long packed) {
        // Casting to int keeps the low 32 bits, which are the height's float bits.
        return Float.intBitsToFloat((int) packed);
    }
}
