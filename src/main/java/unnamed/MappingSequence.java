/*
 * Lazily maps each element of a Kotlin sequence through a transformer by delegating to
 * SequencesKt.map; the transformer runs only as the returned iterator advances.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' TransformingSequence under the files' name: each element mapped. */
public final class MappingSequence implements Sequence {
    private final Sequence mapped;

    public MappingSequence(Sequence sequence, Function1 transformer) {
        this.mapped = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return this.mapped.iterator();
    }
}
