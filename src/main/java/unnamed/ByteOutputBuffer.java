/*
 * A ByteArrayOutputStream built with the caller's starting capacity; a negative capacity throws
 * IllegalArgumentException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in for the library buffer that CountingBuffer extends: a byte buffer of a given starting capacity. */
public class ByteOutputBuffer extends ByteArrayOutputStream {
    public ByteOutputBuffer(int capacity) {
        super(capacity);
    }
}
