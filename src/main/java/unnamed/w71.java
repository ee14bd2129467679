package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** Renamed standard-library helper (kotlin.collections): v is Collection.indices. */
public final class w71 {
    private w71() {
    }

    public static IntRange v(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }
}
