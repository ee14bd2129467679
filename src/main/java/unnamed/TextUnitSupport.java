package unnamed;

/**
 * Steps on packed text units (Compose's TextUnit) that StyleOverrides uses: the unit types, the
 * packed Unspecified (unit type 0, value NaN) and packed equality.
 */
public final class TextUnitSupport {
    public static final UnitScale[] UNIT_SCALES = new UnitScale[0];
    /**
     * Compared as raw bits, so two Unspecified values match, unlike a float NaN comparison.
     */
    public static final long UNSET = 0x7FC00000L;

    private TextUnitSupport() {}

    public static boolean isEqual(long first, long second) {
        // Bit-for-bit equality, so the same value in another unit type differs.
        return first == second;
    }
}
