package unnamed;

/** Reads a big-endian int at an offset without moving (a program stream's start codes). */
public final class PacketUtils {
    private PacketUtils() {}

    public static int peekInt(byte[] data, int offset) {
        // Needs offset + 3 < data.length; each 0xFF mask stops a byte's sign from spreading into
        // the higher bits.
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
