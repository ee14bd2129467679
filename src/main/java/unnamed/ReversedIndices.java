package unnamed;

import java.util.List;

/**
 * Index mapping of a reversed list view (Kotlin's asReversed, which ItemList is): index i of the
 * view is index size - 1 - i of the list beneath it.
 */
public final class ReversedIndices {
    private ReversedIndices() {}

    /** The index beneath for element index of the view (get, set, remove); it must be in 0..size - 1. */
    public static int elementIndex(List view, int index) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        // Example: with size 5, index 0 maps to 4 and index 4 maps to 0.
        return lastIndex - index;
    }

    /** The position beneath for insert position index of the view (add); it must be in 0..size. */
    public static int positionIndex(List view, int index) {
        int size = view.size();
        // Unlike an element index, index == size is allowed here: it is the insert position at the
        // end of the view.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        // Example: with size 5, position 0 maps to 5 (append beneath) and position 5 maps to 0.
        return size - index;
    }
}
