package unnamed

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
    abstract suspend fun sync(target: Renderable)

    @JvmField var fieldState: TextFieldState? = null
    @JvmField var value: TextValue = TextValue(StyledText(""), 0L)
    @JvmField var enabled: Boolean = true
    @JvmField var onValueChange: Function1<Any?, Any?>? = null

    fun isEnabled(): Boolean = enabled

    fun currentValue(): TextValue = value
}
