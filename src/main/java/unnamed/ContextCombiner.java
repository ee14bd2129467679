/*
 * Joins two coroutine contexts into one through Kotlin's CoroutineContext.plus.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under ProviderFactory's name. */
public final class ContextCombiner {
    private ContextCombiner() {}

    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        // Where both contexts hold an element under the same key, the element from right is kept.
        return left.plus(right);
    }
}
