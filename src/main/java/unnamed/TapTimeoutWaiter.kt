/*
 * Watches one press for a long press, starting after the first touch or stylus down. It waits for
 * pointer events on the Initial pass until the long-press timeout. If that time runs out, it
 * starts the press task with the shared flag and handler, then waits for release and consumes it.
 * The flag is reset to false however the wait ends.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TapTimeoutWaiter(
    val scope: CoroutineScope,
    val onLongPressDetected: LongPressHandler,
) {
    suspend fun AwaitPointerEventScope.run() {
        val longPressDetected = MutableStateFlow(false)
        val timeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial

        // Only touch and stylus presses are tracked.
        val down = awaitFirstDown()
        if (down.type != PointerType.Touch && down.type != PointerType.Stylus) {
            return
        }
        try {
            try {
                withTimeout(timeout, PointerWaitBlock(1, null, pass))
            } catch (cancellation: PointerEventTimeoutCancellationException) {
                // The pointer stayed down past the long press timeout.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressStateTask(longPressDetected, onLongPressDetected, null, 7),
                )
                // Returns null if the gesture was cancelled, and in that case nothing is consumed.
                waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            longPressDetected.value = false
        }
    }
}
