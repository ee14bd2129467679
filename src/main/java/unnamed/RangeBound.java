package unnamed;

/** Stand-in written from its caller (SwitchLambda case 28): a bound of a replaced range; -1 while unset. */
public final class RangeBound {
    /**
     * -1 keeps "unset" apart from 0, which is a real start.
     */
    public int start = -1;
}
