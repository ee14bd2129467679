package unnamed;

/**
 * Okio's bounds check for an offset and count within a size; okio keeps its own internal.
 */
public final class OkioChecks {
    private OkioChecks() {}

    /** Throws ArrayIndexOutOfBoundsException unless [offset, offset + byteCount) lies in [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing the two values catches either one being negative in one test. size - offset is
        // used because offset + byteCount could overflow. For example, size 10, offset 8 and
        // byteCount 3 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
