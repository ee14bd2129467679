package unnamed;

/** media3's CRC-8 table (polynomial 0x07) that the FLAC frame reader checks a frame header with. */
public final class FlacCrc {
    public static final String TAG = "FlacFrameReader";
    public static final int[] CRC8_TABLE = table();

    private FlacCrc() {
    }

    private static int[] table() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                // The shift is top bit first: when the top bit leaves, the polynomial is XORed in,
                // and the mask keeps the register at eight bits.
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
            table[i] = crc;
        }
        return table;
    }
}
