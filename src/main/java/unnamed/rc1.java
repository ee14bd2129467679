package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the library buffer that CountingBuffer extends: a byte buffer of a given starting capacity. */
public class rc1 extends ByteArrayOutputStream {
    /**
     * Capacity is only the starting size, and the buffer grows past it; a negative capacity throws
     * IllegalArgumentException.
     */
    public rc1(int capacity) {
        super(capacity);
    }
}
