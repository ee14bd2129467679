/*
 * Creates int lists sized exactly to the values passed in and appends those values, growing the
 * size by their count.
 */
package unnamed;

import androidx.collection.MutableIntList;

/**
 * Builds MutableIntList instances; EMPTY is a shared list with capacity 0.
 */
public abstract class IntListFactory {
    public static final MutableIntList EMPTY = new MutableIntList(0);

    public static MutableIntList of(int... elements) {
        MutableIntList intList = new MutableIntList(elements.length);
        int position = intList._size;
        if (position >= 0) {
            // With no elements, the new list is returned before any capacity change or copy.
            if (elements.length == 0) {
                return intList;
            }
            intList.ensureCapacity(elements.length + position);
            int[] content = intList.content;
            int newPosition = position + elements.length;
            int oldPosition = intList._size;
            if (position != oldPosition) {
                ArrayUtils.move(newPosition, position, oldPosition, content, content);
            }
            ArrayUtils.copy(position, 0, 12, elements, content);
            // The size grows by the number of values added; for of(4, 5, 6) it goes from 0 to 3.
            intList._size += elements.length;
            return intList;
        }
        Preconditions.failIndexOutOfBounds("");
        return null;
    }
}
