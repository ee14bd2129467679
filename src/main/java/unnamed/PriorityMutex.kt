package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The mutator mutex of an AnchoredDragState in its second setup: foundation's MutatorMutex (a
 * drag of higher or equal priority cancels the running one), with the lock that the running
 * drag holds open to callers, so that a caller can tell with tryLock whether a drag runs.
 */
class PriorityMutex {
    /**
     * Public so that callers can tryLock it: while it is held, a drag is running.
     */
    val mutex = Mutex()
    private val mutator = MutatorMutex()

    /**
     * The lock is taken inside mutate, so MutatorMutex lets a cancelled drag finish and release it
     * before the new block runs.
     */
    suspend fun mutate(priority: MutatePriority, block: suspend () -> Any?): Any? =
        mutator.mutate(priority) { mutex.withLock { block() } }
}
