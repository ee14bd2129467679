/*
 * Static helpers for the reader that share no state and need no order of calls. One returns the
 * auto-mirrored back-arrow icon. One reorders content items by where their ids sit in a reading
 * order. One finds the Android view that hosts a Compose node.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A renamed library helper: `u` is material-icons' Icons.AutoMirrored.Filled.ArrowBack; `B` is
 * ReadingOrderSearch's ordering step.
 */
public final class ReaderHelpers {
    private ReaderHelpers() {
    }

    public static ImageVector u() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /**
     * The items in the order of their ids in the reading order; items whose id is not in it follow
     * in their own order. No file shows this step: an inference from its caller's name and
     * arguments (ReadingOrderSearch.filter).
     */
    public static <T extends ContentItem> List<T> B(List<T> items, List<String> readingOrder) {
        // Sorts a copy, so the caller's list keeps its order.
        ArrayList<T> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt(item -> {
            // An id missing from the reading order gets Integer.MAX_VALUE and sorts last.
            // List.sort is stable, so those items keep their relative order. For example, order
            // [b, a] and items [a, c, b] give keys 1, MAX, 0, so the result is [b, a, c].
            int index = readingOrder.indexOf(item.getId());
            return index < 0 ? Integer.MAX_VALUE : index;
        }));
        return sorted;
    }

    /** compose-ui's requireView (the Android view hosting the node), as FocusRectHandler calls it. */
    public static android.view.View E(androidx.compose.ui.node.DelegatableNode node) {
        return androidx.compose.ui.node.DelegatableNode_androidKt.requireView(node);
    }
}
