/*
 * Builds lookup tables once at class load. HEX_PAIRS_LOWER turns a byte value into its two
 * lowercase hex characters packed in one int. HEX_DECODE_LONG turns a character code from 0 to 255
 * into its hex digit value.
 */
package unnamed;

public abstract class HexCodec {
    public static final int[] HEX_PAIRS_LOWER;
    public static final long[] HEX_DECODE_LONG;

    static {
        int[] lowerPairs = new int[256];
        int upperIndex = 0;
        for (int i = 0; i < 256; i++) {
            // The high nibble's character goes in bits 8-15 and the low nibble's in bits 0-7, so
            // byte 0xAB gives ('a' << 8) | 'b'.
            int high = "0123456789abcdef".charAt(i >> 4) << 8;
            lowerPairs[i] = "0123456789abcdef".charAt(i & 0xF) | high;
        }
        HEX_PAIRS_LOWER = lowerPairs;
        int[] upperPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            int high = "0123456789ABCDEF".charAt(i >> 4) << 8;
            upperPairs[i] = "0123456789ABCDEF".charAt(i & 0xF) | high;
        }
        int[] decodeInt = new int[256];
        for (int i = 0; i < 256; i++) {
            decodeInt[i] = -1;
        }
        int lowerPos = 0;
        int lowerVal = 0;
        while (lowerPos < "0123456789abcdef".length()) {
            decodeInt["0123456789abcdef".charAt(lowerPos)] = lowerVal;
            lowerPos++;
            lowerVal++;
        }
        int upperPos = 0;
        int upperVal = 0;
        while (upperPos < "0123456789ABCDEF".length()) {
            decodeInt["0123456789ABCDEF".charAt(upperPos)] = upperVal;
            upperPos++;
            upperVal++;
        }
        // Digit value per character code, -1 for non-hex characters
        long[] decodeLong = new long[256];
        // The table is filled with -1 before the digit loops, so every code they do not write
        // stays -1. Both case loops write into it, so 'F' (70) and 'f' (102) both decode to 15.
        for (int i = 0; i < 256; i++) {
            decodeLong[i] = -1L;
        }
        int lowerLongPos = 0;
        int lowerLongVal = 0;
        while (lowerLongPos < "0123456789abcdef".length()) {
            decodeLong["0123456789abcdef".charAt(lowerLongPos)] = lowerLongVal;
            lowerLongPos++;
            lowerLongVal++;
        }
        int upperLongVal = 0;
        while (upperIndex < "0123456789ABCDEF".length()) {
            decodeLong["0123456789ABCDEF".charAt(upperIndex)] = upperLongVal;
            upperIndex++;
            upperLongVal++;
        }
        HEX_DECODE_LONG = decodeLong;
    }
}
