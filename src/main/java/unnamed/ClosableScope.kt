package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for the closable scope that runInScope runs in (a DataStore internal): whether it is
 * closed, the context that it runs in and the work that it executes (no file holds its body).
 */
interface ClosableScope {
    /**
     * An AtomicBoolean, so threads that read and set the flag see each other's changes.
     */
    val closed: AtomicBoolean
    val context: CoroutineContext

    suspend fun execute(): Any?
}
