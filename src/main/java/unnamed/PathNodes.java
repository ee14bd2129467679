/*
 * Defines the concrete path node cases as immutable holders. Each constructor passes its isCurve
 * and isQuad flags to PathNode and stores its coordinates in package-private final fields, taken
 * exactly as given. Absolute cases carry x/y positions and relative ones dx/dy offsets. The four
 * cubic cases set only isCurve and the four quadratic cases set only isQuad; close, moves, lines
 * and arcs set neither flag.
 */
package unnamed;

/*
 * compose-ui's vector path nodes (androidx.compose.ui.graphics.vector.PathNode and its cases) as
 * ReadAloudUi.fillPath reads them: public fields for the coordinates, isCurve and isQuad on the
 * base. Each case is a plain value, as in compose.
 */

/** compose's PathNode.Close. */
final class CloseNode extends PathNode {
    /**
     * Close carries no data, so one instance is shared. The private constructor allows no other
     * instance, so comparing a node with INSTANCE by identity is enough to detect a close.
     */
    static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        // Both flags are false: a close is neither a cubic nor a quadratic segment.
        super(false, false);
    }
}

/** compose's PathNode.RelativeMoveTo. */
final class RelativeMoveTo extends PathNode {
    final float dx;
    final float dy;

    RelativeMoveTo(float dx, float dy) {
        // Moves, lines, horizontal and vertical lines, and both arcs all pass false, false to the
        // base, like this case.
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }
}

/** compose's PathNode.MoveTo. */
final class MoveTo extends PathNode {
    final float x;
    final float y;

    MoveTo(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }
}

/** compose's PathNode.RelativeLineTo. */
final class RelativeLineTo extends PathNode {
    final float dx;
    final float dy;

    RelativeLineTo(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }
}

/** compose's PathNode.LineTo. */
final class LineTo extends PathNode {
    final float x;
    final float y;

    LineTo(float x, float y) {
        super(false, false);
        this.x = x;
        this.y = y;
    }
}

/** compose's PathNode.RelativeHorizontalTo. */
final class RelativeHorizontalTo extends PathNode {
    final float dx;

    RelativeHorizontalTo(float dx) {
        super(false, false);
        this.dx = dx;
    }
}

/** compose's PathNode.HorizontalTo. */
final class HorizontalTo extends PathNode {
    final float x;

    HorizontalTo(float x) {
        super(false, false);
        this.x = x;
    }
}

/** compose's PathNode.RelativeVerticalTo. */
final class RelativeVerticalTo extends PathNode {
    final float dy;

    RelativeVerticalTo(float dy) {
        super(false, false);
        this.dy = dy;
    }
}

/** compose's PathNode.VerticalTo. */
final class VerticalTo extends PathNode {
    final float y;

    VerticalTo(float y) {
        super(false, false);
        this.y = y;
    }
}

/** compose's PathNode.RelativeCurveTo. */
final class RelativeCurveTo extends PathNode {
    /**
     * Offsets 1 and 2 are the two control points and offset 3 is the end point, all measured from
     * where the segment starts, as in compose's relative cubic.
     */
    final float dx1;
    final float dy1;
    final float dx2;
    final float dy2;
    final float dx3;
    final float dy3;

    RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // The cubic cases set only isCurve. A quadratic-only check therefore never matches them.
        super(true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }
}

/** compose's PathNode.CurveTo. */
final class CurveTo extends PathNode {
    final float x1;
    final float y1;
    final float x2;
    final float y2;
    final float x3;
    final float y3;

    CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}

/** compose's PathNode.RelativeReflectiveCurveTo. */
final class RelativeReflectiveCurveTo extends PathNode {
    /**
     * The reflective cubic stores only two pairs, the second control point and the end point. Its
     * first control point has no field here.
     */
    final float dx1;
    final float dy1;
    final float dx2;
    final float dy2;

    RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        // isCurve is true, as for the full cubics, even though this case stores one control point
        // fewer.
        super(true, false);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}

/** compose's PathNode.ReflectiveCurveTo. */
final class ReflectiveCurveTo extends PathNode {
    final float x1;
    final float y1;
    final float x2;
    final float y2;

    ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}

/** compose's PathNode.RelativeQuadTo. */
final class RelativeQuadTo extends PathNode {
    /**
     * A quadratic has one control point, pair 1, and an end point, pair 2.
     */
    final float dx1;
    final float dy1;
    final float dx2;
    final float dy2;

    RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        // Only the quadratic cases set isQuad. isCurve stays false, so cubic and quadratic nodes
        // never share a flag.
        super(false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}

/** compose's PathNode.QuadTo. */
final class QuadTo extends PathNode {
    final float x1;
    final float y1;
    final float x2;
    final float y2;

    QuadTo(float x1, float y1, float x2, float y2) {
        super(false, true);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}

/** compose's PathNode.RelativeReflectiveQuadTo. */
final class RelativeReflectiveQuadTo extends PathNode {
    /**
     * The reflective quadratic stores only its end point. It keeps no control point of its own.
     */
    final float dx;
    final float dy;

    RelativeReflectiveQuadTo(float dx, float dy) {
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }
}

/** compose's PathNode.ReflectiveQuadTo. */
final class ReflectiveQuadTo extends PathNode {
    final float x;
    final float y;

    ReflectiveQuadTo(float x, float y) {
        super(false, true);
        this.x = x;
        this.y = y;
    }
}

/** compose's PathNode.RelativeArcTo. */
final class RelativeArcTo extends PathNode {
    final float horizontalRadius;
    final float verticalRadius;
    final float theta;
    /**
     * isMoreThanHalf and isPositiveArc are the SVG arc's large-arc and sweep flags, in compose's
     * naming.
     */
    final boolean isMoreThanHalf;
    final boolean isPositiveArc;
    final float arcStartDx;
    final float arcStartDy;

    /**
     * Radii, theta and the flags are stored unchecked, so a zero or negative radius or any theta
     * passes through as given.
     */
    RelativeArcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        // Arcs set neither flag, so they are treated like lines where the flags are read.
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }
}

/** compose's PathNode.ArcTo. */
final class ArcTo extends PathNode {
    final float horizontalRadius;
    final float verticalRadius;
    final float theta;
    final boolean isMoreThanHalf;
    final boolean isPositiveArc;
    final float arcStartX;
    final float arcStartY;

    ArcTo(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }
}
