/*
 * A one-element immutable set whose members all answer from the single stored element.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Guava's SingletonImmutableSet under its shrunk name, written from ImmutableSetBuilder: a set of one element. */
public final class SingleElementSet extends ImmutableSetBase {
    public final Object element;

    public SingleElementSet(Object element) {
        // Throws NullPointerException for a null element, so the set never holds null.
        element.getClass();
        this.element = element;
    }

    @Override
    public Iterator elementIterator() {
        return Collections.singleton(this.element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is decided by the stored element's equals, so contains(null) is false.
        return this.element.equals(obj);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
