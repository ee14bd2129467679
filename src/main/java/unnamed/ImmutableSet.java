package unnamed;

import java.util.Iterator;

/**
 * Guava's ImmutableSet as MapKeySet extends it: the app's ImmutableSetBase whose elements come
 * from newIterator, and which says whether it is a view of a larger structure.
 */
public abstract class ImmutableSet extends ImmutableSetBase {
    public abstract Iterator newIterator();

    public abstract boolean isPartialView();

    @Override
    public Iterator elementIterator() {
        return newIterator();
    }
}
