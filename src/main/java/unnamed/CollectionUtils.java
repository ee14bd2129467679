package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection steps that the decompiled code calls by another name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the default for any other iterable (to pre-size a list). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // Only a Collection reports its size. Any other iterable gives defaultSize, even if it has
        // elements.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** sizeOrDefault under the name PathBuilder calls (the capacity of a mapped list). */
    public static int mapTo(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** sizeOrDefault under kotlin's own name. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /**
     * joinToString's defaults method: the mask says which of separator (bit 0), prefix, postfix
     * and transform (bit 5) take their defaults; limit and truncated always do.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bits 3 and 4, limit and truncated, are never read. Example: mask 1 with separator "; "
        // still joins with ", ".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** Kotlin's Iterable.toSet (insertion order kept). */
    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** Kotlin's Iterable.toList. */
    public static java.util.List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Kotlin's element + collection: the element first, then the collection's elements. */
    public static java.util.List plus(Object element, Iterable iterable) {
        // Example: plus(0, [1, 2]) gives [0, 1, 2].
        return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(element), iterable);
    }

    /** Kotlin's mutableListOf(vararg elements): a new ArrayList holding the elements. */
    public static java.util.List mutableListOf(Object[] elements) {
        // The elements are copied into a new ArrayList, so the list can grow and changes do not
        // write back to the array.
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }
}
