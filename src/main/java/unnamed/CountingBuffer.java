/*
 * ByteOutputBuffer of the given capacity with an extra public long byteCount that no code here
 * updates.
 */
package unnamed;

public class CountingBuffer extends ByteOutputBuffer {
    public long byteCount;

    public CountingBuffer(int capacity) {
        super(capacity);
    }
}
