package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** The app's immutable, null-free, random-access list base (a renamed Guava ImmutableList). */
public abstract class ItemListWrapper extends AbstractList implements RandomAccess {

    protected ItemListWrapper() {
    }

    /** The empty list's iterator (Guava's EMPTY_ITR), which Dispatcher3 reads before taking the empty list. */
    /** The list class's static part, which PathBuilder reads before taking the empty list. */
    public static final ListMarker marker = new ListMarker();

    /**
     * One shared immutable iterator, so any number of callers may hold it.
     */
    public static final java.util.ListIterator EMPTY_ITR = java.util.Collections.emptyListIterator();

    /** The same empty iterator as MediaNotificationCallback reads it. */
    public static final ItemListCursor EMPTY_CURSOR = new ItemListCursor();

    /**
     * Returns an immutable list with the elements in iteration order. An ItemListWrapper that is not
     * a partial view is returned as is; anything else is copied. Throws NullPointerException on a
     * null element.
     */
    public static ItemListWrapper copyOf(Iterable elements) {
        // A partial view is copied so that the result does not share the larger structure behind
        // it.
        if (elements instanceof ItemListWrapper && !((ItemListWrapper) elements).isPartialView()) {
            return (ItemListWrapper) elements;
        }
        Object[] array;
        if (elements instanceof Collection) {
            // A collection's toArray gives a new array, so later changes to the source do not
            // reach the list.
            array = ((Collection) elements).toArray();
        } else {
            java.util.ArrayList copy = new java.util.ArrayList();
            for (Object element : elements) {
                copy.add(element);
            }
            array = copy.toArray();
        }
        // Nulls are checked before any list is built, so a null fails the whole copy; [a, null]
        // throws "at index 1".
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // Every empty input gets the one shared EMPTY instance.
        return array.length == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(array.length, array);
    }

    /** The same as copyOf, under the name that other callers use. */
    public static ItemListWrapper wrap(Iterable elements) {
        return copyOf(elements);
    }

    /**
     * The first length slots of elements as a list that shares the array (no copy); the shared
     * empty list when length is 0.
     */
    public static ItemListWrapper asImmutableList(int length, Object[] elements) {
        // The list reads the array directly, so callers must not write to it afterwards; only the
        // slots below length are seen.
        return length == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(length, elements);
    }

    /** A builder that collects elements and then builds the list with copyOf. */
    public static ItemListWrapperBuilder builder() {
        return new ItemListWrapperBuilder();
    }

    /** The same builder under the type and name QueueItemsCallback uses. */
    public static MutableArrayList create() {
        return new MutableArrayList();
    }

    /**
     * Copies the elements into dst starting at offset and returns the index just past the last one
     * written.
     */
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // dst needs offset + size() slots, or an ArrayIndexOutOfBoundsException follows;
            // offset 2 with size 3 fills slots 2 to 4 and returns 5.
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    /** The backing array when the elements sit in one contiguous array run, else null. */
    public Object[] internalArray() {
        // The base class has no array; a subclass backed by one overrides this together with the
        // start and end methods.
        return null;
    }

    /** Start of the run in internalArray(); only valid when internalArray() is non-null. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** End (exclusive) of the run in internalArray(); only valid when internalArray() is non-null. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Whether this list is a view sharing storage with a larger structure (copyOf then copies it). */
    public abstract boolean isPartialView();
}
