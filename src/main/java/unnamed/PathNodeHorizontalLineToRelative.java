package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's horizontal line by an offset (compose-ui's PathNode.RelativeHorizontalTo), as PathBuilder adds it. */
public final class PathNodeHorizontalLineToRelative implements PathSegment {
    public final float dx;
    /**
     * Moves along x by dx from the current point; y stays as it is.
     */
    public PathNodeHorizontalLineToRelative(float dx) {
        this.dx = dx;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeHorizontalTo(dx);
    }
}
