package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.util.List;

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

    /** Guava's Lists.transform, function first, under the name SwitchAdapter calls. */
    public static List transform(Function function, List list) {
        return Lists.transform(list, function);
    }

    /** NavContentLambda's cached menu icon, built on first use. */
    public static VectorIcon menuIcon;
}
