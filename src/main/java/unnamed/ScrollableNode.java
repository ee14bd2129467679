package unnamed;

/** Stand-in written from its caller (SwitchLambda case 2): a scrollable node's direction, orientation and delta mapping. */
public final class ScrollableNode {
    public final ScrollAxis orientation;
    public final boolean reverseDirection;
    public final OffsetCalculator offsetCalculator;

    public ScrollableNode(ScrollAxis orientation, boolean reverseDirection, OffsetCalculator offsetCalculator) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.offsetCalculator = offsetCalculator;
    }

    /**
     * Only the flag is reported; orientation plays no part.
     */
    public boolean isReversed() {
        return reverseDirection;
    }
}
