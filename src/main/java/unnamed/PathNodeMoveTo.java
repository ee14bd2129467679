package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's move to a point (compose-ui's PathNode.MoveTo). */
public final class PathNodeMoveTo implements PathSegment {
    public final float x;
    public final float y;

    /**
     * Absolute coordinates, unlike the relative segments; starts a new subpath at (x, y).
     */
    public PathNodeMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.MoveTo(x, y);
    }
}
