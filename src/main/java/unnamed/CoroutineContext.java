/*
 * A coroutine context interface for combining contexts, looking up or removing elements by key,
 * and folding. Its fold takes the operation before the initial value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    Object fold(Function2 operation, Object initial);

    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);
}
