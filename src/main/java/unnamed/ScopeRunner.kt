package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Kotlin's coroutineScope under the name its callers give it. */
object ScopeRunner {
    /**
     * Returns only after the block and all its children finish; a failing child cancels the others
     * and its exception is rethrown.
     */
    suspend fun runScoped(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
