package unnamed;

/**
 * media3's ParsableByteArray as the FLAC frame reader reads it: the bytes and the read position
 * as fields (the served class keeps them private), with the reads it makes.
 */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    /**
     * position starts at 0. limit may be below data.length, which leaves the trailing bytes
     * unread.
     */
    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this(data, data.length);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234.
        return (data[position++] & 0xFF) << 8 | data[position++] & 0xFF;
    }

    /**
     * Masking with 0xFFL keeps each byte unsigned, so the result lies between 0 and 2^32 - 1 and
     * is never negative.
     */
    public long readUnsignedInt() {
        return (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16 | (data[position++] & 0xFFL) << 8
                | data[position++] & 0xFFL;
    }

    /** A UTF-8 style variable-length number (FLAC's frame and sample numbers). */
    public long readUtf8EncodedLong() {
        int length = 0;
        long value = data[position];
        // Finds the highest zero bit. A top bit of 0 is a one-byte value; 110xxxxx gives length 2
        // and keeps 5 bits.
        for (int j = 7; j >= 0; j--) {
            if ((value & (1L << j)) == 0) {
                if (j < 6) {
                    value &= (1L << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        // Length stays 0 for a first byte of 10xxxxxx or 0xFF, and neither can start a sequence.
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            // Each continuation byte adds 6 bits. For example, C3 A9 gives 3 << 6 | 0x29 = 0xE9.
            value = value << 6 | (x & 0x3F);
        }
        // position moves only after every byte has been checked, so an exception leaves it on the
        // first byte.
        position += length;
        return value;
    }
}
