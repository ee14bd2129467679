package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's horizontal line by an offset (PathBuilder.verticalLineTo adds it: the GraphicEq icon's h2) (compose-ui's PathNode.RelativeHorizontalTo), as PathBuilder adds it. */
public final class VerticalLineSegment implements PathSegment {
    public final float dx;
    public VerticalLineSegment(float dx) {
        this.dx = dx;
    }

    @Override
    public PathNode toPathNode() {
        // A relative horizontal step that moves x only, e.g. dx 2 from (4, 1) ends at (6, 1).
        return new PathNode.RelativeHorizontalTo(dx);
    }
}
