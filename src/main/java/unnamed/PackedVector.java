package unnamed;

/**
 * A Compose value class of two floats as the files name it: their raw bits packed in one long
 * (first high), which ValueMapper's vector converters unpack.
 */
public final class PackedVector {
    /**
     * These are raw float bits, not values; read each half back with Float.fromBits.
     */
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }
}
