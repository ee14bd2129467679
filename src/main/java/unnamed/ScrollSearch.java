package unnamed;

public final class ScrollSearch {

    /** The plain rectangle shape (compose-ui's RectangleShape) under the name ComposableLambda reads. */
    public static final androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private ScrollSearch() {
    }

    /**
     * The id of the search result at index: the prefix followed by the index ("search_0",
     * "search_1", ...).
     */
    public static String search(int index, String prefix) {
        return prefix + index;
    }
}
