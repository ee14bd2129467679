package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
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
        // The library's wait is a suspend extension, so it is wrapped in a lambda that can be
        // started with a continuation from Java.
        val wait: suspend AwaitPointerEventScope.() -> Any? = {
            awaitTouchSlopOrCancellation(PointerId(pointerId), onTouchSlop)
        }
        // Runs on the caller's thread with no dispatch; the result comes back directly unless the
        // wait suspends.
        return wait.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    /** The no-op that the drag detectors' default start, end and cancel callbacks come to (ScopedSuspendLambda reads it in their place). */
    @JvmField
    val slop: Unit = Unit

    /**
     * The rest of detectDragGestures' gesture after its first down (orientation unlocked):
     * whether to wait for touch slop, the drag's start, moves, end or cancel, as the library's
     * body does it. COROUTINE_SUSPENDED when it suspends, in which case completion gets the end.
     */
    @JvmStatic
    fun handleDrag(
        scope: AwaitPointerEventScope,
        initialDown: PointerInputChange,
        shouldAwaitTouchSlop: Function0<*>,
        onDragStart: Function3<*, *, *, *>,
        onDrag: Function2<*, *, *>,
        onDragCancel: Function0<*>,
        onDragEnd: Function1<*, *>,
        completion: Continuation<*>,
    ): Any? {
        // These casts are unchecked: a callback of another shape fails only when it is called,
        // with ClassCastException.
        val start = onDragStart as (PointerInputChange, PointerInputChange, Offset) -> Unit
        val move = onDrag as (PointerInputChange, Offset) -> Unit
        val end = onDragEnd as (PointerInputChange) -> Unit
        val body: suspend AwaitPointerEventScope.() -> Unit = {
            val awaitSlop = shouldAwaitTouchSlop.invoke() as Boolean
            if (!awaitSlop) initialDown.consume()
            val down = awaitFirstDown(requireUnconsumed = false)
            var dragChange: PointerInputChange?
            var overSlop = Offset.Zero
            if (awaitSlop) {
                // The slop callback here consumes every change, so an unconsumed change means the
                // wait must start again. A null from a cancel ends the loop.
                do {
                    dragChange = awaitTouchSlopOrCancellation(down.id) { change, over ->
                        change.consume()
                        // Keeps the overshoot past slop so the first move can report it.
                        overSlop = over
                    }
                } while (dragChange != null && !dragChange.isConsumed)
            } else {
                // Without the slop wait the drag starts on the first down itself, with a zero
                // overshoot.
                dragChange = initialDown
            }
            if (dragChange != null) {
                // The start comes before any move, with the down and the change that began the
                // drag.
                start(down, dragChange, overSlop)
                // The overshoot is the first delta, so movement past the slop before the start is
                // not lost.
                move(dragChange, overSlop)
                val pointer = dragChange.id
                // drag returns true when the pointer lifts and false when the gesture is
                // cancelled.
                val ended = drag(pointer) {
                    move(it, it.positionChange())
                    // Each change is consumed after its delta is reported, so other detectors do
                    // not also act on it.
                    it.consume()
                }
                // The end gets this pointer's change from the last event, or dragChange when that
                // event has none. A cancel calls only onDragCancel, never the end.
                if (ended) end(currentEvent.changes.firstOrNull { it.id == pointer } ?: dragChange) else onDragCancel.invoke()
            }
        }
        // COROUTINE_SUSPENDED means the outcome arrives later through completion.
        return body.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Unit>)
    }

    /**
     * awaitHorizontalTouchSlopOrCancellation: the change past horizontal slop, null on cancel.
     * Which axis each of ScopedSuspendLambda's one-axis detectors follows is not in the file:
     * kind 1 (PointerHandler's scrubbing) is taken as horizontal, kind 2 as vertical.
     */
    @JvmStatic
    fun awaitTouchSlop(scope: AwaitPointerEventScope, pointerId: PointerId, pointerType: PointerType,
        onSlop: (PointerInputChange, Float) -> Unit, completion: Continuation<*>): Any? {
        // pointerType is not passed on; only the pointer id and the callback reach the library.
        val wait: suspend AwaitPointerEventScope.() -> Any? = { awaitHorizontalTouchSlopOrCancellation(pointerId, onSlop) }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
    }

    /** awaitVerticalTouchSlopOrCancellation: the change past vertical slop, null on cancel. */
    @JvmStatic
    fun awaitPointerSlop(scope: AwaitPointerEventScope, pointerId: PointerId, pointerType: PointerType,
        onSlop: (PointerInputChange, Float) -> Unit, completion: Continuation<*>): Any? {
        // pointerType is not passed on here either.
        val wait: suspend AwaitPointerEventScope.() -> Any? = { awaitVerticalTouchSlopOrCancellation(pointerId, onSlop) }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
    }

    /** horizontalDrag: follows the pointer until it is up (true) or the gesture is cancelled (false). */
    @JvmStatic
    fun followDrag(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: (PointerInputChange) -> Unit,
        completion: Continuation<*>): Any? {
        // True when the pointer lifts, false on cancel; COROUTINE_SUSPENDED if it suspends.
        val wait: suspend AwaitPointerEventScope.() -> Any? = { horizontalDrag(pointerId, onDrag) }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
    }

    /** verticalDrag: follows the pointer until it is up (true) or the gesture is cancelled (false). */
    @JvmStatic
    fun trackDrag(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: (PointerInputChange) -> Unit,
        completion: Continuation<*>): Any? {
        // Same results as followDrag, along the vertical axis.
        val wait: suspend AwaitPointerEventScope.() -> Any? = { verticalDrag(pointerId, onDrag) }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<Any?>)
    }
}
