package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences' FilteringSequence under the files' name: the elements for which the predicate
 * gives sendWhen (true: filter, false: filterNot).
 */
public final class FilteredSequence implements Sequence {
    private final Sequence filtered;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        // The choice between filter and filterNot is made once here; both are lazy, so the
        // predicate runs only while iterating.
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return this.filtered.iterator();
    }
}
