package unnamed;

/** The measure result of a lazy list before its first measure (kind 1: empty, no size, no alignment lines). */
public final class LayoutConfig {
    public final int kind;
    /**
     * Width and height are zero for every kind.
     */
    public final int width = 0;
    public final int height = 0;

    public LayoutConfig(int kind) {
        this.kind = kind;
    }
}
