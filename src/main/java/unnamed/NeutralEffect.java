package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 2 and 19): Compose's Offset.times on the packed form. */
public final class NeutralEffect {
    private NeutralEffect() {}

    public static long scale(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        // x goes in the high 32 bits and y in the low; the mask stops y's sign from filling the
        // high half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
