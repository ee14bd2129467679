/*
 * Adapts a Kotlin Sequence to a raw Java Iterator. The constructor takes the sequence's iterator
 * once, and hasNext and next forward to it, so each adapter walks the sequence only once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Renamed standard-library helper (TransformingSequence's iterator): walks the given sequence. */
public final class SequenceIterator implements Iterator {
    private final Iterator iterator;

    public SequenceIterator(Sequence sequence) {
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
