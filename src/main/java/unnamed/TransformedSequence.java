/*
 * A lazy sequence that applies transform to each element of source. Each iterator() call maps
 * source afresh, so every pass re-reads the source and calls transform again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Renamed standard-library helper (TransformingSequence): the source sequence mapped by transform. */
public final class TransformedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public TransformedSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(this.source, this.transform).iterator();
    }
}
