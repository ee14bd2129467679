package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The app's immutable, null-free set base (a renamed Guava ImmutableSet). Its list view is an
 * ItemListWrapper, built once on first use.
 */
public abstract class ImmutableSetBase extends AbstractSet {

    private transient ItemListWrapper asList;

    protected ImmutableSetBase() {
    }

    /** The elements in the set's fixed iteration order. */
    public abstract Iterator elementIterator();

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    /** A list of the elements in iteration order, made by createAsList on the first call. */
    public ItemListWrapper asList() {
        ItemListWrapper list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    /** Builds the list view; the default copies the elements. */
    public ItemListWrapper createAsList() {
        return ItemListWrapper.copyOf(this);
    }

    /**
     * Copies the elements into dst starting at offset and returns the index just past the last one
     * written.
     */
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** The backing array when the elements sit in one contiguous array run, else null. */
    public Object[] internalArray() {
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

    /** Whether this set is a view sharing storage with a larger structure. */
    public abstract boolean isPartialView();
}
