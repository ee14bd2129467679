package unnamed;

import java.util.Iterator;

/** Kotlin's withIndex view of a list (IndexingIterable): iterates IndexedValues. */
public final class ListCallback implements Iterable {
    private final Iterable source;

    public ListCallback(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Each call wraps a fresh source iterator, so each iteration starts over.
        return new IteratorWrapper(source.iterator());
    }
}
