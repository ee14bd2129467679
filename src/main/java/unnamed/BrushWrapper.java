package unnamed;

/** Holds the brush in LayoutParentData (null when the node has none). */
public final class BrushWrapper {
    public final BrushSpec brush;

    /**
     * The brush is fixed at construction; a new brush needs a new wrapper.
     */
    public BrushWrapper(BrushSpec brush) {
        this.brush = brush;
    }
}
