package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * kotlin's CombinedContext (internal to the standard library) under the files' name, with its two
 * arguments the other way round: `CombinedCoroutineContext(element, left)` is the context `left` with `element` added,
 * built by the public `CoroutineContext.plus`.
 */
class CombinedCoroutineContext(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext by left.plus(element)
