package unnamed

import kotlin.coroutines.Continuation

/**
 * The merged suspend lambda whose cases are MultiStepCoroutine.kt's functions, which no file
 * builds: written from its callers (ScopedInvoker's invokeMultiStep, ActionReference's
 * `MultiStepCoroutine(1, null, readerHost)`). Kind 1 pushes the reader's position and loads the
 * readaloud length, as ActionReference's case 21 needs after a reset; the order of the other
 * kinds follows the file.
 */
class MultiStepCoroutine(private val kind: Int, completion: Continuation<*>?, private val owner: Any) {
    /**
     * Kinds 0 to 2 match exactly. Any other kind, negative ones included, awaits the flag, so
     * owner must then be an ActionHolder.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> runCallback(owner as SuspendAction)
        1 -> pushAndLoadDuration(owner as ReaderViewModel)
        2 -> runSyncWork(owner as SyncWorker)
        else -> awaitActionFlag(owner as ActionHolder)
    }
}
