package unnamed;

/** compose-ui-text's AnnotatedString.Range as ReadAloudUi reads it: the item and its [start, end). */
public final class TextSpan {
    public final Object item;
    /**
     * start is inclusive and end exclusive, so 2 and 5 cover three characters.
     */
    public final int start;
    public final int end;

    public TextSpan(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
