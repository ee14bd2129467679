package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A list view over an ArrayList that it shares with the caller, so changes go to that list.
 */
public final class ItemList extends z9 {
    public final ArrayList items;

    public ItemList(ArrayList items) {
        super(0);
        this.items = items;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void add(int index, Object element) {
        // add checks its index with a different helper from get, set and remove.
        this.items.add(ds0.h0(this, index), element);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final Object d(int index) {
        return this.items.remove(ds0.g0(this, index));
    }

    @Override
    public final Object get(int index) {
        return this.items.get(ds0.g0(this, index));
    }

    @Override
    public final Object set(int index, Object element) {
        return this.items.set(ds0.g0(this, index), element);
    }

    @Override
    public final Iterator iterator() {
        // iterator() and listIterator() both start at position 0.
        return new v36(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new v36(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new v36(this, index);
    }
}
