package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.toSet: a read-only set of the items, in their order. */
public final class Sets {
    private Sets() {}

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
