package unnamed;

import com.google.common.primitives.Longs;

/** Hash codes of primitive values (Guava's Longs.hashCode, as media3 uses it). */
public final class ValueHashes {
    private ValueHashes() {}

    public static int hashLong(long value) {
        // XORs the high and low 32 bits, e.g. 1L and 1L << 32 both hash to 1.
        return Longs.hashCode(value);
    }
}
