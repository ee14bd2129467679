/*
 * Iterates over nothing: every move throws NoSuchElementException and every change throws
 * UnsupportedOperationException, so callers must check hasNext or hasPrevious first.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** An iterator over no elements of an ItemListWrapper (Guava's empty list iterator, ItemListWrapper.EMPTY_CURSOR). */
public final class ItemListCursor implements ListIterator {
    public boolean hasNext() { return false; }
    public Object next() { throw new NoSuchElementException(); }
    public boolean hasPrevious() { return false; }
    public Object previous() { throw new NoSuchElementException(); }
    /**
     * These indices place the cursor at the start of an empty list, so nextIndex is 0 and
     * previousIndex is -1.
     */
    public int nextIndex() { return 0; }
    public int previousIndex() { return -1; }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
