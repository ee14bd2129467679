/*
 * Exposes an iterable as a Kotlin Sequence; each iterator call asks the wrapped iterable for a new
 * iterator, so no elements are copied or cached.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Kotlin's Iterable.asSequence (kind 1): the iterable's elements as a sequence. */
public final class IterableSequence implements Sequence {
    public final int kind;
    public final Iterable iterable;

    public IterableSequence(int kind, Iterable iterable) {
        this.kind = kind;
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        // The constructor does not check for null, so a null iterable fails only here, when the
        // sequence is first walked.
        return this.iterable.iterator();
    }
}
