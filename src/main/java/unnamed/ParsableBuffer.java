/*
 * Tracks a read position and a limit over a byte array that can be reused or replaced. Reads move
 * position forward. Only setPosition and skip check it against limit.
 */
package unnamed;

/** A byte array read from a position up to a limit (media3's ParsableByteArray, with its fields open). */
public final class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /**
     * Allocates only when data is too small, so a larger earlier array is kept and reused. For
     * example, with a 16-byte array, resetSize(8) keeps that array and sets limit to 8.
     */
    public void resetSize(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void resetData(byte[] newData, int newLimit) {
        data = newData;
        limit = newLimit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public void setPosition(int newPosition) {
        // position may equal limit, meaning nothing is left, but may not pass it. skip goes
        // through this check, so skipping past limit throws.
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: bytes 0x01 then 0x02 give 0x0102, which is 258.
        int value = (data[position] & 0xFF) << 8 | (data[position + 1] & 0xFF);
        position += 2;
        return value;
    }
}
