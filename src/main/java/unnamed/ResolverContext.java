package unnamed;

/** Stand-in written from ScrollAnimator: the resolver's context, by its annotation settings. */
public final class ResolverContext {
    public final AnnotationSupport settings;

    public ResolverContext(AnnotationSupport settings) {
        // The reference is kept as given; nothing is copied.
        this.settings = settings;
    }
}
