package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/**
 * A reader of bits from a byte array, most significant bit first: media3's ParsableBitArray under
 * the name that FlowUtils2's escaped-field readers and the splice decoder's copy give it.
 */
public final class BitReader {
    /**
     * Every call passes straight to the ParsableBitArray, so its rules apply.
     */
    private final ParsableBitArray bits = new ParsableBitArray();

    /**
     * Bits can be read only after reset is given the data.
     */
    public BitReader() {
    }

    /**
     * The limit counts bytes, not bits, and reading starts at the most significant bit of data[0].
     */
    public BitReader(byte[] data, int limit) {
        bits.reset(data, limit);
    }

    public void reset(byte[] data, int limit) {
        bits.reset(data, limit);
    }

    public int bitsLeft() {
        return bits.bitsLeft();
    }

    public boolean readBit() {
        return bits.readBit();
    }

    /**
     * The count is at most 32, since the result is an int.
     */
    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBit() {
        bits.skipBit();
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
