package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Renamed standard-library helper (Iterable.asSequence's sequence): a sequence over an Iterable.
 * The kind is the merged class's switch; the one caller passes 1, an Iterable.
 */
public final class sx implements Sequence {
    public final int kind;
    public final Iterable source;

    public sx(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new pass over source, so the sequence can be walked again whenever
        // source allows it.
        return this.source.iterator();
    }
}
