/*
 * Presents the keys of an ImmutableMap as a set. Membership and size come from the map, while
 * iteration, asList and array copies come from a separate list, so that list must hold the same
 * keys as the map.
 */
package unnamed;

public final class MapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public MapKeySet(ImmutableMap map, ImmutableList immutableList) {
        this.map = map;
        this.list = immutableList;
    }

    @Override
    public final ItemListWrapper asList() {
        return this.list;
    }

    @Override
    public final boolean contains(Object element) {
        // A key counts as present only when the map lookup gives a non-null value.
        return this.map.get(element) != null;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.list.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final UnmodifiableListIterator newIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map, not the list, so the two must match for iteration and size to
        // agree.
        return this.map.size();
    }
}
