/*
 * Adds every element of an Iterable to a Collection. It returns true only when the collection
 * changed, so adding elements a set already holds returns false.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' addAll(Iterable) under its renamed class. */
public final class CollectionAdds {
    private CollectionAdds() {}

    public static boolean a0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
