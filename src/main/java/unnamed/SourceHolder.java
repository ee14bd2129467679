package unnamed;

/**
 * Holds one source descriptor.
 */
public final class SourceHolder {
    public final SourceDescriptor source;
    /** The keyboard controller that DispatchLambda4's centre key shows, if any. */
    public InputController controller;

    public SourceHolder(SourceDescriptor source) {
        this.source = source;
    }
}
