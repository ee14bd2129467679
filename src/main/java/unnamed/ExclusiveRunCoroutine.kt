package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs [ExclusiveRunBlock] under the owner's mutex, keeping the owner's flags
 * and tracker in step and passing any cancellation on to the tracker.
 */
class ExclusiveRunCoroutine(
    private val owner: ExclusiveCancellableRunner,
    private val source: ScrollDeltaCalculator,
    private val handle: ScrollHandle,
    private val timeout: Long,
) {

    suspend fun CoroutineScope.invokeSuspend() {
        val tracker = owner.tracker
        var cause: CancellationException? = null
        val job = this.coroutineContext.job

        try {
            owner.isRunning = true
            val mutex = owner.mutex
            mutex.runExclusive(RunPriority.Default, ExclusiveRunBlock(source, owner, handle, timeout, job, null))
            // finish runs only when the block returns normally.
            tracker.finish()
        } catch (e: CancellationException) {
            // The cause is kept for tracker.close and then rethrown so cancellation keeps
            // propagating.
            cause = e
            throw e
        } finally {
            // Runs on every exit. Other exceptions close the tracker with a null cause, and
            // isPending is cleared last.
            owner.isRunning = false
            tracker.close(cause)
            owner.isPending = false
        }
    }
}
