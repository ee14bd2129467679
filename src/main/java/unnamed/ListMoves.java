package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reorders list items by position. */
public final class ListMoves {
    private ListMoves() {}

    /**
     * Returns a copy of items with the item at from moved to position to; when either position is
     * outside the list, the list is returned unchanged.
     */
    public static List move(int from, int to, List items) {
        // An index equal to the size is also out of range, so an item cannot be moved past the
        // last position.
        if (from < 0 || from >= items.size() || to < 0 || to >= items.size()) {
            // The same instance comes back, not a copy.
            return items;
        }
        ArrayList moved = new ArrayList(items);
        // Remove, then insert at the new index: moving 0 to 2 in [a, b, c] gives [b, c, a].
        moved.add(to, moved.remove(from));
        return moved;
    }
}
