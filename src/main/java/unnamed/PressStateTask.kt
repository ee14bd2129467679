package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Launched by TapTimeoutWaiter once a press outlasts the long-press timeout: marks the long press
 * detected and tells the handler. completion and kind are not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PressStateTask(
    detected: MutableStateFlow<Boolean>,
    handler: LongPressHandler,
    completion: Continuation<Any?>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    detected.value = true
    handler.onLongPress()
}
