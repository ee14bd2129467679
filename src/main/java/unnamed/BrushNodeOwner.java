/*
 * Supplies parent data for layout: reuses the incoming LayoutParentData when it is one, otherwise
 * creates a new one, then stores a fresh BrushWrapper around the current brush on it.
 */
package unnamed;

public final class BrushNodeOwner extends NodeBase implements ParentDataModifier {
    public BrushSpec brush;

    @Override 
    public final Object createUpdateResult(DensityScope densityScope, Object obj) {
        LayoutParentData parentData = obj instanceof LayoutParentData ? (LayoutParentData) obj : null;
        if (parentData == null) {
            parentData = new LayoutParentData();
        }
        BrushSpec currentBrush = this.brush;
        parentData.brushHolder = new BrushWrapper(currentBrush);
        return parentData;
    }
}
