/*
 * Small suspend bodies that drive reader and sync work: running a stored action, pushing a
 * position and loading a duration, running a pending sync task, and suspending until a stored
 * continuation is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PackedTextRange as TimeValue
import unnamed.TextClassificationHolder as DefaultTaskRunner

internal suspend fun runCallback(kr: SuspendAction): Any? = kr.invoke()

/**
 * Both calls use the same pendingResourceId, and the position is pushed before the duration is
 * loaded.
 */
internal suspend fun pushAndLoadDuration(z: ReaderViewModel) {
    ReaderViewModel.pushPosition(z, z.pendingResourceId)
    ReaderViewModel.loadDuration(z, z.pendingResourceId)
}

internal suspend fun runSyncWork(x: SyncWorker) {
    x.awaitReady()
    val param = SyncWorker.pendingTask(x)
    if (param != null) {
        val taskName = param.taskName as String
        val taskData = (param.taskTime as TimeValue).rawValue
        val pendingWork = x.taskRunner
        if (pendingWork != null) {
            val coroutineHolder = pendingWork as DefaultTaskRunner
            // The job runs only if the name is non-empty and the time value is not empty;
            // otherwise nothing is dispatched.
            if (taskName.isNotEmpty() && !TimeValue.isEmpty(taskData)) {
                val jobBlock = JobBlock(coroutineHolder, RequestData(taskData, null, coroutineHolder, taskName), null)
                CoroutineBuilders.withContext(coroutineHolder.dispatcher, jobBlock)
            }
        }
    }
    // Set whenever the function returns normally, including when no task or runner existed.
    x.isSyncDone = true
}

internal suspend fun awaitActionFlag(xb: ActionHolder) {
    // Suspends until whoever holds the stored continuation resumes it
    suspendCancellableCoroutine<Unit> { cont ->
        xb.flagHolder.flag.setValue(true)
        // The continuation is kept on the holder so other code can resume this coroutine later.
        xb.continuation = cont
    }
}
