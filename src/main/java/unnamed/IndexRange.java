package unnamed;

/** Stand-in written from its caller (SwitchLambda case 28): a match's first and last index (Kotlin's IntRange). */
public final class IndexRange {
    public final int start;
    public final int end;

    /**
     * Both indices are inclusive, as in IntRange, and neither is checked.
     */
    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
