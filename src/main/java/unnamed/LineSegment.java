package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's line by an offset from the current point (compose-ui's PathNode.RelativeLineTo). */
public final class LineSegment implements PathSegment {
    public final float dx;
    public final float dy;

    public LineSegment(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public PathNode toPathNode() {
        // The line is relative, so its endpoint depends on the node before it; reordering segments
        // moves every later point.
        return new PathNode.RelativeLineTo(dx, dy);
    }
}
