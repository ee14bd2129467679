package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' addAll(Iterable) under its renamed class. */
public final class js0 {
    private js0() {}

    /**
     * Returns true only when collection changed; duplicates a set rejects add nothing.
     */
    public static boolean a0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
