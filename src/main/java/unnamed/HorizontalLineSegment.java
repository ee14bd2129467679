package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's horizontal line to an x (compose-ui's PathNode.HorizontalTo), as PathBuilder adds it. */
public final class HorizontalLineSegment implements PathSegment {
    public final float x;
    public HorizontalLineSegment(float x) {
        this.x = x;
    }

    @Override
    public PathNode toPathNode() {
        // HorizontalTo is absolute: the line ends at x whatever the current x is.
        return new PathNode.HorizontalTo(x);
    }
}
