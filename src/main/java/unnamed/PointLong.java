package unnamed;

/**
 * Compose's Size as the files name it: width's and height's raw float bits packed in one long
 * (width high), the value class that Java cannot box.
 */
public final class PointLong {
    public final long packed;

    public PointLong(long packed) {
        this.packed = packed;
    }
}
