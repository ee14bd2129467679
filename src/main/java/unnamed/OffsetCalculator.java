package unnamed;

/** Stand-in written from its caller (SwitchLambda case 2): maps a scroll delta to the amount the node scrolls. */
public interface OffsetCalculator {
    /**
     * The result is the amount the node scrolls, which need not equal delta.
     */
    float calculate(float delta);
}
