package unnamed;

/**
 * Holds one source descriptor.
 */
public final class SourceHolder {
    public final SourceDescriptor source;

    public SourceHolder(SourceDescriptor source) {
        this.source = source;
    }
}
