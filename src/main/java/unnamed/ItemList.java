/*
 * A mutable list view over a caller-supplied ArrayList. Every index is translated through
 * ReversedIndices before it reaches the backing list, and iteration goes through
 * ReversedListIterator. All changes go directly into the shared ArrayList, so other holders of
 * that list see them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.AbstractMutableList;

public final class ItemList extends AbstractMutableList {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        super();
        this.items = items;
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    @Override
    public final void add(int index, Object element) {
        // Insertion goes through positionIndex. get, set and removeAt use elementIndex instead.
        this.items.add(ReversedIndices.positionIndex(this, index), element);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final Object removeAt(int index) {
        return this.items.remove(ReversedIndices.elementIndex(this, index));
    }

    @Override
    public final Object get(int index) {
        return this.items.get(ReversedIndices.elementIndex(this, index));
    }

    @Override
    public final Object set(int index, Object element) {
        return this.items.set(ReversedIndices.elementIndex(this, index), element);
    }

    @Override
    public final Iterator iterator() {
        // Both no-argument iterators start at position 0 of this view, not of the backing list.
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }
}
