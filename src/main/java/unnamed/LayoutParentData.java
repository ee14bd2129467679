package unnamed;

/** The parent data that BrushNodeOwner fills: the brush of the child. */
public final class LayoutParentData {
    /**
     * Public and not final, so the brush can be set after the parent data is built.
     */
    public BrushWrapper brushHolder;
}
