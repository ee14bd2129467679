package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation

/**
 * The block that TapTimeoutWaiter runs under the long-press timeout: waits in the given pass for
 * the pointer to go up (null when the gesture is cancelled). kind and completion are not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PointerWaitBlock(
    kind: Int,
    completion: Continuation<Any?>?,
    pass: PointerEventPass,
): suspend AwaitPointerEventScope.() -> PointerInputChange? = { waitForUpOrCancellation(pass) }
