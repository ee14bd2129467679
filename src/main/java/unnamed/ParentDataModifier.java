package unnamed;

/** A node that gives its layout child parent data, as BrushNodeOwner does. */
public interface ParentDataModifier {
    /**
     * Takes the parent data so far and returns what the child gets.
     */
    Object createUpdateResult(DensityScope densityScope, Object parentData);
}
