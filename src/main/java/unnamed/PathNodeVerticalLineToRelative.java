package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's vertical line by an offset (compose-ui's PathNode.RelativeVerticalTo). */
public final class PathNodeVerticalLineToRelative implements PathSegment {
    public final float dy;

    /**
     * Moves along y by dy from the current point; x stays as it is.
     */
    public PathNodeVerticalLineToRelative(float dy) {
        this.dy = dy;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.RelativeVerticalTo(dy);
    }
}
