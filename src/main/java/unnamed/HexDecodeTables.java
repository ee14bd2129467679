package unnamed;

import java.util.Arrays;

/**
 * Digit decoding table mapping ASCII letters and digits to their digit values (0-35).
 */
public abstract class HexDecodeTables {

    /**
     * 128-entry array mapping each ASCII byte value to its digit value.
     * Index = ASCII byte, value = digit value (0-35), or -1 for other characters.
     *
     * Valid entries:
     *   '0'-'9' → 0 - 9
     *   'a'-'z' → 10 - 35
     *   'A'-'Z' → 10 - 35 (same as lowercase)
     */
    public static final byte[] HEX_DECODE_TABLE;

    static {
        byte[] table = new byte[128];
        // Initialize all entries to -1 (invalid)
        Arrays.fill(table, (byte) -1);

        // Set digit values
        for (int i = 0; i < 10; i++) {
            table['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            // Letters start at 10, so 'a' or 'A' maps to 10 and 'z' or 'Z' maps to 35.
            byte nibble = (byte) (0x0A + i);
            table['a' + i] = nibble;
            table['A' + i] = nibble;
        }
        HEX_DECODE_TABLE = table;
    }
}
