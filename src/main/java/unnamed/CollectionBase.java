/*
 * Kotlin's size resolves to c(), and getSize is final, so a subclass gives its size in exactly one
 * place.
 */
package unnamed;

import kotlin.collections.AbstractCollection;

/**
 * Renamed standard-library base (kotlin.collections.AbstractCollection) under the name that its
 * subclasses extend: they give the size as c().
 */
public abstract class CollectionBase extends AbstractCollection {
    public abstract int c();

    @Override
    public final int getSize() {
        return c();
    }
}
