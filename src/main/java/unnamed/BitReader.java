package unnamed;

/**
 * A reader of bits from a byte array, most significant bit first (media3's ParsableBitArray), as
 * FlowUtils2's escaped-field readers use it.
 */
public final class BitReader {
    private final byte[] data;
    private final int limitBits;
    private int position;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limitBits = limit * 8;
    }

    public int bitsLeft() {
        return limitBits - position;
    }

    public boolean readBit() {
        boolean bit = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBit() {
        position++;
    }

    public void skipBits(int count) {
        position += count;
    }
}
