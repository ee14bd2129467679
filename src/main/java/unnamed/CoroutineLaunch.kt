package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block in scope. Bit 1 of defaults takes the empty context in place of context and bit 2
 * the default start in place of start.
 */
fun launchIn(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job {
    // With value 1 of defaults clear, context must be non-null, and with value 2 clear, start must
    // be; otherwise NullPointerException. Example: defaults 3 uses EmptyCoroutineContext and
    // CoroutineStart.DEFAULT.
    val usedContext = if ((defaults and 1) != 0) EmptyCoroutineContext else context!!
    val usedStart = if ((defaults and 2) != 0) CoroutineStart.DEFAULT else start!!
    return scope.launch(usedContext, usedStart, block)
}
