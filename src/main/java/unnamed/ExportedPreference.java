package unnamed;

/**
 * Packs a text unit: the type bits with the float's bits in the low 32 bits.
 */
public final class ExportedPreference {
    private ExportedPreference() {}

    public static final long pack(float value, long type) {
        // The mask stops sign extension: -1.0f adds 0xBF800000, not 0xFFFFFFFFBF800000, which
        // would overwrite the type bits.
        return type | (((long) Float.floatToIntBits(value)) & 0xffffffffL);
    }
}
