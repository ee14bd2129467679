package unnamed;

/** Stand-in for the half-open interval that DispatchFunction2 kind 24 formats as "[start, end)". */
public final class Interval {
    /**
     * start is included and end excluded, so start == end is empty.
     */
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
