package unnamed;

/**
 * Adds a public byteCount field; nothing here updates it.
 */
public class CountingBuffer extends rc1 {
    public long byteCount;

    public CountingBuffer(int capacity) {
        super(capacity);
    }
}
