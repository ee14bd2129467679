package unnamed;

/** Stand-in written from its callers (SwitchLambda's default case, DispatchLambda kind 8): a packed colour (Compose's Color). */
public final class ColorValue {
    /** Compose's Color.Unspecified as its packed value. */
    public static final long UNSPECIFIED = 16L;

    public final long value;
    public final long packed;

    public ColorValue(long value) {
        this.value = value;
        // value and packed always hold the same bits, so either field can be read.
        this.packed = value;
    }

    /** The colour's alpha, 0 to 1 (Color.alpha). */
    public static float alphaOf(long color) {
        return ColorPacking.alpha(color);
    }

    /** The colour with its alpha replaced (Color.copy(alpha = ...)). */
    public static long copyWithAlpha(float alpha, long color) {
        return ColorPacking.withAlpha(color, alpha);
    }
}
