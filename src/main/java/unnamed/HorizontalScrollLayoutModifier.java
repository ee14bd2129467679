/*
 * Layout modifier for horizontally scrolling text. It lets the child measure under looser
 * constraints when its intrinsic width would not fit, and reports a width no larger than the
 * maximum. Placement is left to ScrollPlacementLambda, which gets this modifier, the scope, the
 * measured child and the clipped width.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements MeasuringModifier {

    public final TextAnchor scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextInfo transformedText;
    public final NoArgFunction textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(TextAnchor scrollerPosition, int cursorOffset, TransformedTextInfo transformedText, NoArgFunction textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
        long childConstraints;
        // Compares the child's intrinsic width at the maximum height with the maximum width; a
        // narrower child is measured with the incoming constraints unchanged.
        if (measurable.intrinsicWidth(ConstraintValues.getMaxHeight(constraints)) < ConstraintValues.getMaxWidth(constraints)) {
            childConstraints = constraints;
        } else {
            // Otherwise the child is measured with a copy of the constraints built with 0 and
            // Integer.MAX_VALUE among its values.
            childConstraints = ConstraintValues.copy(0, Integer.MAX_VALUE, 0, 0, 13, constraints);
        }
        PlacedChild placeable = measurable.measure(childConstraints);
        // A child measured at 900 under a maximum of 300 reports 300, and the placement lambda
        // receives 300 together with the 900-wide child.
        int width = Math.min(placeable.width, ConstraintValues.getMaxWidth(constraints));
        return scope.create(width, placeable.height, EmptyAlignmentLines.INSTANCE, new ScrollPlacementLambda(this, scope, placeable, width));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollLayoutModifier)) return false;
        HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) other;
        // scrollerPosition is compared by reference, cursorOffset as an int, transformedText with
        // equals, and the provider through ObjectChecks.areEqual.
        return this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && ObjectChecks.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Mixes the four fields with the multiplier 31, in the same order equals compares them.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
