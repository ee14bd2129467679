package unnamed

/**
 * What DownloadCoroutine's kind 0 has rendered into a Renderable scope by its RenderJob, in no
 * file; written from that caller: one suspending step over the scope, run until it returns.
 */
fun interface RenderState {
    /**
     * May suspend; callers wait for it to return before continuing.
     */
    suspend fun render(target: Renderable)
}
