package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's quadratic curve to a point (compose-ui's PathNode.QuadTo), as PathBuilder adds it. */
public final class QuadSegment implements PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public QuadSegment(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public PathNode toPathNode() {
        // x1, y1 is the control point and x2, y2 the end point, both absolute, in the order
        // PathNode.QuadTo takes them.
        return new PathNode.QuadTo(x1, y1, x2, y2);
    }
}
