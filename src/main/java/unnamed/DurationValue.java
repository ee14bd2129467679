package unnamed;

/**
 * Compose's Offset as the files name it: x's and y's raw float bits packed in one long (x high),
 * the value class that Java cannot box.
 */
public final class DurationValue {
    public final long packed;
    /** The same packed offset under the name ComposeLambda reads. */
    public final long value;
    /** The same packed offset under the name ScreenLambda case 8 reads. */
    public final long a;

    /**
     * All three fields always hold the same bits, so every reader sees the same offset.
     */
    public DurationValue(long packed) {
        this.packed = packed;
        this.value = packed;
        this.a = packed;
    }
}
