package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Walks the matches of a regex search (a sequence) one by one; kind 0 is the only kind. */
public final class MatchIterator implements Iterator {
    public final Iterator source;
    /**
     * Only kind 0 exists, and hasNext and next do not read it.
     */
    public final byte kind;

    public MatchIterator(Sequence sequence, byte kind) {
        // The sequence's iterator is taken once, here, so this object walks the matches a single
        // time.
        this.source = sequence.iterator();
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return source.next();
    }
}
