package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/** media3's ParsableBitArray under the name the splice decoder's copy gives it (hands on to the one it wraps). */
public final class BitReader {
    private final ParsableBitArray bits = new ParsableBitArray();

    public void reset(byte[] data, int limit) {
        bits.reset(data, limit);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }
}
