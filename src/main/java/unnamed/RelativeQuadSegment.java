package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's quadratic curve by offsets (compose-ui's PathNode.RelativeQuadTo), as PathBuilder adds it. */
public final class RelativeQuadSegment implements PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public RelativeQuadSegment(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public PathNode toPathNode() {
        // dx1, dy1 is the control point and dx2, dy2 the end point. Both are offsets from the
        // current point.
        return new PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2);
    }
}
