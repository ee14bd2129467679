package unnamed;

/**
 * A program stream pack header's system clock reference (media3's PsDurationReader.readScrValueFromPack):
 * the 33-bit SCR base in 90 kHz ticks, read after the pack start code, or C.TIME_UNSET when the
 * marker bits are wrong.
 */
public final class PsTimestamps {
    private PsTimestamps() {}

    public static long readScr(ParsableBuffer buffer) {
        int start = buffer.position;
        // Fewer than 9 bytes cannot hold the SCR, so it is reported as unset (Long.MIN_VALUE + 1)
        // rather than read past the end.
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[9];
        System.arraycopy(buffer.data, start, bytes, 0, 9);
        buffer.position = start;
        // The leading "01" bits and the marker bits that split the 33-bit base must all match; any
        // mismatch means this is not an MPEG-2 pack header.
        if ((bytes[0] & 0xC4) != 0x44 || (bytes[2] & 0x04) != 0x04 || (bytes[4] & 0x04) != 0x04
                || (bytes[5] & 0x01) != 0x01 || (bytes[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        // Each mask also drops the sign extension of the signed byte; 90000 ticks make one second.
        return (((long) bytes[0] & 0x38) >> 3) << 30
                | ((long) bytes[0] & 0x03) << 28
                | ((long) bytes[1] & 0xFF) << 20
                | (((long) bytes[2] & 0xF8) >> 3) << 15
                | ((long) bytes[2] & 0x03) << 13
                | ((long) bytes[3] & 0xFF) << 5
                | ((long) bytes[4] & 0xF8) >> 3;
    }
}
