package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection steps that the decompiled code calls by another name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the default for any other iterable (to pre-size a list). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
