package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend block, in no file; written from the kind that a compiled caller launches:
 * kind 26 (DownloadCoroutine kind 0, `SuspendBlock(renderable, worker, null, 26)`) runs the
 * SyncWorker over the Renderable scope. Other waiting files name other kinds of it.
 */
class SuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. The kind alone picks the work to run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // first must be a Renderable and second a SyncWorker, or the casts throw
            // ClassCastException.
            26 -> (second as SyncWorker).sync(first as Renderable)
            else -> throw IllegalStateException("SuspendBlock kind $kind")
        }
    }
}
