package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's line to a point (compose-ui's PathNode.LineTo). */
public final class MoveSegment implements PathSegment {
    public final float x;
    public final float y;

    public MoveSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        // LineTo takes absolute path coordinates, not offsets from the current point.
        return new PathNode.LineTo(x, y);
    }
}
