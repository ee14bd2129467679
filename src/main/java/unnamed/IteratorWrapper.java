package unnamed;

import java.util.Iterator;

/** Kotlin's IndexingIterator: each element with its index, from the iterator it wraps (delegate). */
public final class IteratorWrapper implements Iterator {
    public final Iterator delegate;
    private int index;

    public IteratorWrapper(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        // Indexes start at 0, so the first element gives IndexedValue(0, first). The index rises
        // before delegate.next(), even when next throws.
        return new IndexedValue(index++, delegate.next());
    }
}
