package unnamed;

public final class AxisMapper {
    public sj3 innerCoordinates;
    public sj3 decorationCoordinates;
    public final v37 layoutResult;

    public AxisMapper(v37 layoutResult, sj3 decorationCoordinates) {
        this.layoutResult = layoutResult;
        this.innerCoordinates = null;
        this.decorationCoordinates = decorationCoordinates;
    }

    // Clamps the position into the bounds that are visible around the inner coordinates.
    public final long clampToVisibleBounds(long position) {
        // The default is xx5.e. It is kept when there is no inner coordinates, or when they are
        // attached but there are no decoration coordinates.
        sj3 inner = this.innerCoordinates;
        xx5 bounds = xx5.e;
        if (inner != null) {
            xx5 visibleBounds;
            // If inner is not attached, the bounds stay xx5.e.
            if (inner.k()) {
                sj3 decoration = this.decorationCoordinates;
                if (decoration != null) {
                    visibleBounds = decoration.M(inner, true);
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
        // The high 32 bits hold x. Example: with bounds a=0 and c=100, an x of 150 becomes 100 and
        // an x of -5 becomes 0.
        int xBits = (int) (position >> 32);
        float x = bounds.a;
        // A NaN coordinate fails both comparisons and passes through unchanged.
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = bounds.c;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (position & 4294967295L);
        float y = bounds.b;
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = bounds.d;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final int getOffsetForPosition(long position, boolean clamp) {
        // Clamping is optional here. isPositionOnText always clamps.
        long local = toInnerCoordinates(clamp ? clampToVisibleBounds(position) : position);
        return this.layoutResult.b.g(local);
    }

    public final boolean isPositionOnText(long position) {
        long local = toInnerCoordinates(clampToVisibleBounds(position));
        float y = Float.intBitsToFloat((int) (4294967295L & local));
        v37 layoutResult = this.layoutResult;
        // Finds the line at the y position, then checks x against that line's left and right
        // limits, inclusive.
        int line = layoutResult.b.e(y);
        int xBits = (int) (local >> 32);
        return Float.intBitsToFloat(xBits) >= layoutResult.e(line) && Float.intBitsToFloat(xBits) <= layoutResult.f(line);
    }

    /**
     * The position is converted only when both coordinate sets exist and are attached. Otherwise
     * it comes back unchanged.
     */
    public final long toInnerCoordinates(long position) {
        sj3 inner = this.innerCoordinates;
        if (inner != null) {
            boolean attached = inner.k();
            sj3 decoration = null;
            if (!attached) {
                inner = null;
            }
            if (inner != null) {
                sj3 candidate = this.decorationCoordinates;
                if (candidate != null) {
                    if (candidate.k()) {
                        decoration = candidate;
                    }
                    if (decoration != null) {
                        return inner.I(decoration, position);
                    }
                }
            }
        }
        return position;
    }

    /**
     * This is the reverse of toInnerCoordinates, with the same rule for returning the position
     * unchanged.
     */
    public final long toDecorationCoordinates(long position) {
        sj3 inner = this.innerCoordinates;
        if (inner != null) {
            boolean attached = inner.k();
            sj3 decoration = null;
            if (!attached) {
                inner = null;
            }
            if (inner != null) {
                sj3 candidate = this.decorationCoordinates;
                if (candidate != null) {
                    if (candidate.k()) {
                        decoration = candidate;
                    }
                    if (decoration != null) {
                        return decoration.I(inner, position);
                    }
                }
            }
        }
        return position;
    }
}
