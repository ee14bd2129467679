package unnamed;

/** A span given as two numbers, start and end (TypeSwitchFunction case 14 reads them from a list). */
public final class SpanPair {
    public final int start;
    public final int end;

    /**
     * Nothing checks that start is at most end. Both are stored as given.
     */
    public SpanPair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
