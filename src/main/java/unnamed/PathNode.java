package unnamed;

/**
 * compose-ui's vector path node (androidx.compose.ui.graphics.vector.PathNode) as ReadAloudUi's
 * path replay reads it: whether the node is a curve or a quad, which a following reflective node
 * mirrors its control point from. The cases are in PathNodes.java.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    /**
     * In every case in PathNodes.java, at most one of isCurve and isQuad is true.
     */
    protected PathNode(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
