package unnamed;

/**
 * Stand-in for Compose's AnnotatedString.Range as its Java copies read it (fields where the
 * served class has getters): an item over the text range start..end.
 */
public final class TextSpanNode {
    public final Object item;
    /** The item under the name DispatchLambda2 case 9 reads. */
    public final Object value;
    public final int start;
    public final int end;

    public TextSpanNode(Object item, int start, int end) {
        this.item = item;
        // Both fields always hold the one item, so readers under either name agree.
        this.value = item;
        this.start = start;
        this.end = end;
    }

}
