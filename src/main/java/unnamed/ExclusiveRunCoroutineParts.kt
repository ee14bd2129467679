package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/*
 * Written from ExclusiveRunCoroutine's calls (foundation's bring-into-view node, which Compose keeps
 * internal): the node's state, its mutex, the queue of waiting requests and the scrolling block.
 * Only the members that the coroutine calls, and what they need.
 */

/** The priority a run takes the mutex with: foundation's own MutatePriority. */
typealias RunPriority = MutatePriority

/** The bring-into-view node's state that ExclusiveRunCoroutine reads and keeps in step. */
class ExclusiveCancellableRunner {
    val tracker = RequestTracker()
    val mutex = ExclusiveMutex()
    var isRunning = false
    var isPending = false
}

/** Runs one block at a time on foundation's MutatorMutex; a higher priority cancels the running one. */
class ExclusiveMutex {
    private val mutex = MutatorMutex()

    suspend fun runExclusive(priority: MutatePriority, block: ExclusiveRunBlock) {
        // An equal or higher priority cancels the running block; a lower one is cancelled itself
        // and its block never runs.
        mutex.mutate(priority) { block.run() }
    }
}

/** The requests that wait for the scroll to end: resumed when it finishes, cancelled when it fails. */
class RequestTracker {
    /**
     * Guarded by synchronized(waiting), because await, cancellation and drain can change it from
     * different threads.
     */
    private val waiting = mutableListOf<CancellableContinuation<Unit>>()

    suspend fun await() = suspendCancellableCoroutine { continuation ->
        synchronized(waiting) { waiting.add(continuation) }
        // A cancelled waiter removes itself, so finish or close never reaches it later.
        continuation.invokeOnCancellation { synchronized(waiting) { waiting.remove(continuation) } }
    }

    fun finish() {
        // Resumes every waiter queued at the time of the call; an empty queue does nothing.
        drain().forEach { it.resume(Unit) }
    }

    fun close(cause: Throwable?) {
        // A null cause cancels each waiter with a plain CancellationException.
        drain().forEach { it.cancel(cause) }
    }

    /**
     * Copies and clears the list under the lock, so each waiter is resumed or cancelled only once,
     * and outside the lock.
     */
    private fun drain(): List<CancellableContinuation<Unit>> = synchronized(waiting) {
        val all = waiting.toList()
        waiting.clear()
        all
    }
}

/** What is scrolled: where the item lies in its container, and a scroll by a delta that returns what it used. */
interface ScrollHandle {
    val offset: Float
    val size: Float
    val containerSize: Float

    fun scrollBy(delta: Float): Float
}

/**
 * The block run under the mutex: scrolls by the spec's delta until the item is in view, nothing
 * more is used, the job ends or [timeout] milliseconds pass.
 */
class ExclusiveRunBlock(
    private val source: ScrollDeltaCalculator,
    private val owner: ExclusiveCancellableRunner,
    private val handle: ScrollHandle,
    private val timeout: Long,
    private val job: Job,
    completion: Continuation<*>?,
) {
    suspend fun run() {
        // Once timeout milliseconds pass, the loop is cancelled and run returns normally instead
        // of throwing.
        withTimeoutOrNull(timeout) {
            while (job.isActive) {
                val delta = source.computeScrollDelta(handle.offset, handle.size, handle.containerSize)
                // Stops when no delta is left or the scroll used none, for example at the end of
                // the list, so the loop cannot spin.
                if (delta == 0f || handle.scrollBy(delta) == 0f) break
                // Lets other coroutines run between steps, and throws if this coroutine was
                // cancelled in the meantime.
                yield()
            }
        }
    }
}
