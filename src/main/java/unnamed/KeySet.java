/*
 * Presents a map's keys as a set. Iteration and asList come from the key list, while membership
 * and size go to the map.
 */
package unnamed;

import java.util.Iterator;

/** Guava's RegularImmutableMap.KeySet, written from ImmutableMapImpl: the map's keys, in the order of its list. */
public final class KeySet extends ImmutableSetBase {
    public final ImmutableMapBase map;
    public final KeyList list;

    public KeySet(ImmutableMapBase map, KeyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public Iterator elementIterator() {
        return this.list.iterator();
    }

    @Override
    public ItemListWrapper createAsList() {
        return this.list;
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is a map lookup rather than a scan of the list, so a key counts only when the
        // map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean isPartialView() {
        // True because the set is a view onto the map's storage.
        return true;
    }
}
