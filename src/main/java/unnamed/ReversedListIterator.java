package unnamed;

import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

/**
 * The list iterator of an ItemList (a reversed view of its items) starting at index: Kotlin's own
 * reversed view of the same ArrayList does the walking, so changes made through it go to that list.
 */
public final class ReversedListIterator implements ListIterator {
    private final ListIterator delegate;

    public ReversedListIterator(ItemList list, int index) {
        // index counts in reversed order: 0 starts at the list's last element, and size starts
        // past its first. Changes go straight to list.items, so the view and the list always
        // agree.
        this.delegate = CollectionsKt.asReversedMutable(list.items).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
    }
}
