package unnamed;

/**
 * Compose's IntOffset as the files name it: x and y packed in one long (x high), the value class
 * that Java cannot box.
 */
public final class PointPacked {
    /**
     * Holds x in the high 32 bits and y in the low 32.
     */
    public final long packed;

    public PointPacked(long packed) {
        this.packed = packed;
    }
}
