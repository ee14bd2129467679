package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that DownloadCoroutine's kind 0 launches first (undispatched) into its scope, in no
 * file; written from that call (`RenderJob(renderable, state, null, 0)`): it renders the state
 * into the Renderable scope. Kind 0 is the only kind any caller names.
 */
class RenderJob(
    @JvmField val renderable: Renderable,
    @JvmField val state: RenderState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only once render returns, and an exception thrown by render ends the job.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.render(renderable)
    }
}
