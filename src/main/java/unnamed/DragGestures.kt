package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object DragGestures {
    /**
     * Waits until the pointer pointerId moves past touch slop (onTouchSlop gets the change and the
     * overshoot) or the gesture is cancelled. Returns the change, null on cancel, or
     * COROUTINE_SUSPENDED when the wait suspends, in which case completion gets the result.
     */
    @JvmStatic
    fun awaitTouchSlopOrCancellation(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        onTouchSlop: (PointerInputChange, Offset) -> Unit,
        completion: Continuation<Any?>,
    ): Any? {
        val wait: suspend AwaitPointerEventScope.() -> Any? = {
            awaitTouchSlopOrCancellation(PointerId(pointerId), onTouchSlop)
        }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
