package unnamed;

/**
 * A span of a sorted span list, as FlowUtils2's binary search reads it: where it starts; and a
 * span style over start until end, as ComposeHelpers.toClipEntry reads an AnnotatedText's styles.
 */
public final class SpanRange {
    public final Object item;
    public final int start;
    public final int end;

    /**
     * Leaves item null, so readers of item must allow for null.
     */
    public SpanRange(int start, int end) {
        this(null, start, end);
    }

    public SpanRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
