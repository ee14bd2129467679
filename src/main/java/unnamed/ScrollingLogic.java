package unnamed;

/** Stand-in written from its caller (SwitchLambda case 19): the direction and orientation of a scroll (Compose's ScrollingLogic). */
public final class ScrollingLogic {
    public final ScrollAxis orientation;
    public final boolean reverseDirection;

    /**
     * Both fields are final; a different direction needs a new instance.
     */
    public ScrollingLogic(ScrollAxis orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }
}
