package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

/** Stands in for kotlin-reflect's shrunk type model: a list as a sequence (kotlin's asSequence, kind 1 of its lambdas). */
public final class ListIterable implements Sequence {
    /**
     * Iteration goes over the list alone.
     */
    public final int kind;
    public final List list;

    public ListIterable(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        // Iterates the held list itself, so later changes to it show in later iterations.
        return this.list.iterator();
    }
}
