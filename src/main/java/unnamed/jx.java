package unnamed;

import kotlin.collections.AbstractIterator;

/**
 * Renamed iterator of kotlin-reflect's ArrayMapImpl (ObjectArrayList.iterator): the set
 * (non-null) slots in index order.
 */
public final class jx extends AbstractIterator {
    private final ObjectArrayList list;
    /**
     * Starts at -1 so the first computeNext checks slot 0.
     */
    private int index = -1;

    public jx(ObjectArrayList list) {
        this.list = list;
    }

    @Override
    protected void computeNext() {
        Object[] elements = list.elements;
        do {
            index++;
        } while (index < elements.length && elements[index] == null);
        // No non-null slot is left, so the iteration ends; null slots are never returned.
        if (index >= elements.length) {
            done();
        } else {
            setNext(elements[index]);
        }
    }
}
