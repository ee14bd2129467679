package unnamed

/**
 * The worker that DownloadCoroutine's kind 0 runs beside its RenderJob over the same Renderable
 * scope (through SuspendBlock kind 26), in no file; written from that caller: one suspending step
 * over the scope, run until it returns.
 */
fun interface SyncWorker {
    suspend fun sync(target: Renderable)
}
