package unnamed;

/**
 * What ProxyFactory builds for a reader state (variant 0 or 1); the class is in no file and no
 * caller reads a member of it, so this holds only what it is built from.
 */
public final class de7 {
    public final ReaderState state;
    public final int variant;

    /**
     * Both are kept as given; neither null nor the variant's range is checked.
     */
    public de7(ReaderState state, int variant) {
        this.state = state;
        this.variant = variant;
    }
}
