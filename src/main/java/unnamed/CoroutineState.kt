package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The dispatcher side of a [NestedScrollDelegateNode]: the node attached to it, the ancestor kept
 * after that node detached, and where the nested coroutine scope comes from.
 */
internal class CoroutineState {
    /**
     * Both start null; neither is set by this class.
     */
    var node: NestedScrollDelegateNode? = null
    var parentNestedScrollDispatcher: NestedScrollDelegateNode? = null
    /**
     * The default provider reads this on each call, so a scope set after construction is still
     * found.
     */
    var nestedScrollScope: CoroutineScope? = null

    // Until a node attaches, only a scope set directly can be handed out.
    var scopeProvider: () -> CoroutineScope = {
        nestedScrollScope
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
