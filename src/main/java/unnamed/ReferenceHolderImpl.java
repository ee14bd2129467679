package unnamed;

/** The ReferenceHolder that FlowUtils2.rememberCompositionContext stores, with the mask of its defaults form. */
public final class ReferenceHolderImpl extends ReferenceHolder {
    /**
     * The defaults mask is accepted and dropped; only the reference is kept.
     */
    public ReferenceHolderImpl(HolderValue ref, int defaults) {
        super(ref);
    }
}
