/*
 * Turns an array into a read-only Kotlin List through CollectionsKt.listOf, keeping element order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' listOf(vararg) under ProviderFactory's name. */
public final class ListUtil {
    private ListUtil() {}

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
