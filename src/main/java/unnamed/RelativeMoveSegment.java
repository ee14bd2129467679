package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's move to a point (PathBuilder.relativeMoveTo adds it: each GraphicEq bar's start) (compose-ui's PathNode.MoveTo), as PathBuilder adds it. */
public final class RelativeMoveSegment implements PathSegment {
    public final float x;
    public final float y;
    /**
     * Coordinates are stored unchanged, and toPathNode builds a new node on each call.
     */
    public RelativeMoveSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.MoveTo(x, y);
    }
}
