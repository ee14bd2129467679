package unnamed;

/** A slot value holding a reference that lives as long as its group (FlowUtils2.rememberCompositionContext's holder). */
public class ReferenceHolder {
    /**
     * Final, so the holder keeps the same reference for the whole life of its group.
     */
    public final HolderValue ref;

    public ReferenceHolder(HolderValue ref) {
        this.ref = ref;
    }
}
