package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scoped body of an anchored drag: runs the body in the drag mutex at the given priority. The
 * continuation and arity slots are those of the compiled lambda and are not read.
 */
class MutexScopedLambda(
    val priority: MutatePriority,
    val mutex: MutatorMutex,
    val body: suspend () -> Any?,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not read. mutate cancels any running mutation of equal or lower priority before
     * the body starts.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutate(priority) { body() }
}
