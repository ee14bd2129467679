package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * The worker that DownloadCoroutine's kind 0 runs beside its RenderJob over the same Renderable
 * scope (through SuspendBlock kind 26), in no file; written from that caller: one suspending step
 * over the scope, run until it returns.
 *
 * DispatchLambda kind 24 (a text field's mouse selection observer) reads the same name as the text
 * field's selection owner (Compose's TextFieldSelectionManager): whether it is editable, its value
 * and field state, and where new values go.
 */
abstract class SyncWorker {
    /**
     * Runs one suspending step over target; its caller keeps it going until this returns.
     */
    abstract suspend fun sync(target: Renderable)

    @JvmField var fieldState: TextFieldState? = null
    @JvmField var value: TextValue = TextValue(StyledText(""), 0L)
    @JvmField var enabled: Boolean = true
    @JvmField var onValueChange: Function1<Any?, Any?>? = null

    fun isEnabled(): Boolean = enabled

    fun currentValue(): TextValue = value

    /** Completed when the field can be classified (runSyncWork waits for it). */
    @JvmField val ready = CompletableDeferred<Unit>()
    @JvmField var taskRunner: TextClassificationHolder? = null
    @JvmField var isSyncDone: Boolean = false

    /**
     * Returns at once if ready is already completed; cancelling the waiting caller ends only the
     * wait and leaves ready uncompleted.
     */
    suspend fun awaitReady() {
        ready.await()
    }

    companion object {
        /** The selection to classify: the current text and its packed selection. */
        @JvmStatic
        fun pendingTask(worker: SyncWorker): SelectionTask? {
            // Built from whatever value was set last, and never null despite the nullable return
            // type.
            val current = worker.currentValue()
            return SelectionTask(current.annotated.text, PackedTextRange(current.selection))
        }
    }
}
