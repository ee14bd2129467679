package unnamed;

/** A span of a sorted span list, as FlowUtils2's binary search reads it: where it starts. */
public final class SpanRange {
    public final int start;
    public final int end;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
