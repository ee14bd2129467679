package unnamed;

/** Keeps a composition context in a slot of the composition (compose-runtime's CompositionContextHolder). */
public final class ContextHolder implements HolderValue {
    public final CompositionContext context;

    /**
     * The context is stored as given; null is not rejected.
     */
    public ContextHolder(CompositionContext context) {
        this.context = context;
    }
}
