/*
 * Holds an arc command's seven values unchanged and, on each toPathNode call, hands them in the
 * same order to a new PathNode.ArcTo, whose end point x, y is absolute, unlike RelativeArcTo's.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** An icon path's elliptical arc (compose-ui's PathNode.ArcTo), as PathBuilder adds it. */
public final class ArcSegment implements PathSegment {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float theta;
    /**
     * isMoreThanHalf and isPositiveArc are SVG's large-arc and sweep flags.
     */
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float x;
    public final float y;
    public ArcSegment(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x, float y) {
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.x = x;
        this.y = y;
    }

    @Override
    public PathNode toPathNode() {
        return new PathNode.ArcTo(horizontalRadius, verticalRadius, theta, isMoreThanHalf, isPositiveArc, x, y);
    }
}
