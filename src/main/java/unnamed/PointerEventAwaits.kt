package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Waits for the next pointer event in pass. Returns the event, or COROUTINE_SUSPENDED when the
 * wait suspends, in which case completion gets the event.
 */
fun AwaitPointerEventScope.awaitNext(pass: PointerEventPass, completion: Continuation<Any?>): Any? {
    // A suspend lambda with a receiver lets a caller that cannot suspend start awaitPointerEvent
    // with its own continuation.
    val wait: suspend AwaitPointerEventScope.() -> Any? = { awaitPointerEvent(pass) }
    // Starts at once on the caller's thread, without dispatching. The result is the event or
    // COROUTINE_SUSPENDED.
    return wait.startCoroutineUninterceptedOrReturn(this, completion)
}
