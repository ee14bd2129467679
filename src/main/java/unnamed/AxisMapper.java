/*
 * Maps pointer positions between the decoration box's coordinates and the inner text's
 * coordinates, and from positions to text offsets through a TextLayoutResult. Each position is one
 * long: the high 32 bits hold the raw float bits of x and the low 32 bits hold y. innerCoordinates
 * starts null and is assigned from outside. Until both coordinates are set and attached, the
 * conversions return positions unchanged. Clamping uses the visible part of the inner area
 * expressed in decoration space.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class AxisMapper {
    /**
     * This field is public and mutable. While it is null, toInnerCoordinates and
     * toDecorationCoordinates return their input unchanged, and clamping uses Rect.Zero.
     */
    public LayoutCoordinates innerCoordinates;
    public LayoutCoordinates decorationCoordinates;
    public final TextLayoutResult layoutResult;

    public AxisMapper(TextLayoutResult layoutResult, LayoutCoordinates decorationCoordinates) {
        this.layoutResult = layoutResult;
        this.innerCoordinates = null;
        this.decorationCoordinates = decorationCoordinates;
    }

    // Clamps the position into the bounds that are visible around the inner coordinates.
    public final long clampToVisibleBounds(long position) {
        // The default is Rect.Zero. It is kept when there is no inner coordinates, or when they are
        // attached but there are no decoration coordinates.
        LayoutCoordinates inner = this.innerCoordinates;
        Rect bounds = Rect.Companion.getZero();
        if (inner != null) {
            Rect visibleBounds;
            // If inner is not attached, the bounds stay Rect.Zero.
            if (inner.isAttached()) {
                LayoutCoordinates decoration = this.decorationCoordinates;
                if (decoration != null) {
                    // localBoundingBoxOf with clipBounds set to true gives the part of inner that
                    // is visible inside the decoration, in decoration coordinates.
                    visibleBounds = decoration.localBoundingBoxOf(inner, true);
                } else {
                    visibleBounds = null;
                }
            } else {
                visibleBounds = bounds;
            }
            if (visibleBounds != null) {
                bounds = visibleBounds;
            }
        }
        // The high 32 bits hold x. Example: with bounds left=0 and right=100, an x of 150 becomes 100 and
        // an x of -5 becomes 0.
        int xBits = (int) (position >> 32);
        float x = bounds.getLeft();
        // The comparisons are negated so that a NaN x fails both tests and passes through
        // unchanged, instead of being clamped.
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = bounds.getRight();
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        // The low 32 bits hold y, and it is clamped the same way. For example, with top=0 and
        // bottom=50, a y of 60 becomes 50.
        int yBits = (int) (position & 4294967295L);
        float y = bounds.getTop();
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = bounds.getBottom();
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        // The raw float bits are packed back in the same layout, with x in the high half and y
        // masked into the low half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final int getOffsetForPosition(long position, boolean clamp) {
        // When clamp is set, the position is clamped in decoration space first and then converted.
        // The result is looked up against the layout's multi-paragraph.
        long local = toInnerCoordinates(clamp ? clampToVisibleBounds(position) : position);
        return LayoutPositions.offsetForPosition(this.layoutResult.getMultiParagraph(), local);
    }

    public final boolean isPositionOnText(long position) {
        // This method always clamps, so a pointer outside the visible area is tested at the
        // nearest visible edge.
        long local = toInnerCoordinates(clampToVisibleBounds(position));
        float y = Float.intBitsToFloat((int) (4294967295L & local));
        TextLayoutResult layoutResult = this.layoutResult;
        // The line comes from the vertical position only. The x test then uses that line's own
        // left and right edges, both inclusive. For example, with lineLeft=10 and lineRight=90, an
        // x of 90 is on the text and an x of 91 is not.
        int line = layoutResult.getMultiParagraph().getLineForVerticalPosition(y);
        int xBits = (int) (local >> 32);
        return Float.intBitsToFloat(xBits) >= layoutResult.getLineLeft(line) && Float.intBitsToFloat(xBits) <= layoutResult.getLineRight(line);
    }

    /**
     * Both coordinates must be non-null and attached; otherwise the input is returned as it is.
     * toDecorationCoordinates makes the same checks and passes the two coordinates in the opposite
     * order.
     */
    public final long toInnerCoordinates(long position) {
        LayoutCoordinates inner = this.innerCoordinates;
        if (inner != null) {
            boolean attached = inner.isAttached();
            LayoutCoordinates decoration = null;
            if (!attached) {
                inner = null;
            }
            if (inner != null) {
                LayoutCoordinates candidate = this.decorationCoordinates;
                if (candidate != null) {
                    if (candidate.isAttached()) {
                        decoration = candidate;
                    }
                    if (decoration != null) {
                        return LayoutPositions.localPositionOf(inner, decoration, position);
                    }
                }
            }
        }
        return position;
    }

    public final long toDecorationCoordinates(long position) {
        LayoutCoordinates inner = this.innerCoordinates;
        if (inner != null) {
            boolean attached = inner.isAttached();
            LayoutCoordinates decoration = null;
            if (!attached) {
                inner = null;
            }
            if (inner != null) {
                LayoutCoordinates candidate = this.decorationCoordinates;
                if (candidate != null) {
                    if (candidate.isAttached()) {
                        decoration = candidate;
                    }
                    if (decoration != null) {
                        return LayoutPositions.localPositionOf(decoration, inner, position);
                    }
                }
            }
        }
        return position;
    }
}
