package unnamed;

/** The default elevation (z) of a View, which SortComparator's mode 13 names. */
public final class ViewDefaults {
    /**
     * A compile-time constant, inlined where it is read.
     */
    public static final int DEFAULT_Z = 0;

    private ViewDefaults() {
    }
}
