package unnamed;

import java.util.Iterator;

/** The iterator of a {@link FilteredSequence} (kotlin.sequences' FilteringSequence iterator) under the files' name. */
public final class FilteredIterator implements Iterator {
    private final Iterator iterator;

    public FilteredIterator(FilteredSequence sequence) {
        // The sequence's iterator is taken once, here, so one FilteredIterator walks the sequence
        // a single time.
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
