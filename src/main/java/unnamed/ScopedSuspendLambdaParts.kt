@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The parts of compose-foundation's drag and tap detectors that ScopedSuspendLambda (their
 * awaitEachGesture bodies) names: the callbacks' types, the touch-slop and drag callbacks, and the
 * press tasks of detectTapAndPress, each handing on to the served foundation.
 */

/** detectDragGestures' shouldAwaitTouchSlop and onDragCancel, and the drag detectors' onDragEnd/onDragCancel. */
typealias GestureState = Function0<*>

/** detectDragGestures' onDragStart(down, slopTriggerChange, overSlop). */
typealias DragHandler = Function3<*, *, *, *>

/** detectDragGestures' onDragEnd(change). */
typealias DragFilter = Function1<*, *>

/** A one-axis drag detector's onDragStart(position). */
typealias DragController = Function1<*, *>

/** A one-axis drag detector's onDrag(change, amount). */
typealias DragChangeHandler = (PointerInputChange, Float) -> Unit

/** detectTapAndPress' onPress. */
typealias PressHandler = suspend PressGestureScope.(Offset) -> Unit

/** detectTapAndPress' onTap(position). */
typealias TapHandler = (Offset) -> Unit

/** The position as the detectors hand it to a callback that takes an Offset. */
fun Offset(position: Offset): Offset = position

/** The touch-slop callback of a one-axis drag detector: consumes the change and keeps the amount past slop. */
class OverSlopCallback(@JvmField val overSlop: Ref.FloatRef, @JvmField val kind: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Float) {
        // The change is consumed so that later handlers see the slop change as taken.
        change.consume()
        // The Ref lets the awaiting body read the amount past slop after this callback returns.
        overSlop.element = amount
    }
}

/**
 * The drag callback of a one-axis drag detector: hands each change and its move on the axis to
 * onDrag and consumes it. Kind 14 (ScopedSuspendLambda's kind 1) is the horizontal axis, the others
 * the vertical one.
 */
class DragCallbackAdapter(@JvmField val kind: Int, @JvmField val onDrag: Function2<*, *, *>) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        // positionChange is position minus previousPosition. For example, a move of (3, -2) hands
        // 3 to onDrag for kind 14 and -2 for any other kind.
        val move = change.positionChange()
        (onDrag as (PointerInputChange, Float) -> Unit).invoke(change, if (kind == 14) move.x else move.y)
        // The change is consumed only after onDrag, so onDrag still sees it unconsumed.
        change.consume()
    }
}

/** detectTapAndPress' first task of a gesture: the press scope is reset. */
class PressStartTask(@JvmField val pressScope: PressGestureScope, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * reset clears the previous press's release or cancel before the next press starts.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (pressScope as PressGestureScopeImpl).reset()
    }
}

/** detectTapAndPress' press task: onPress runs in the press scope at the down's position. */
class PressTask(
    @JvmField val handler: PressHandler,
    @JvmField val pressScope: PressGestureScope,
    @JvmField val down: PointerInputChange,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The press scope is the receiver, so onPress can await this press's release or cancel
        // through it.
        handler.invoke(pressScope, down.position)
    }
}

/** detectTapAndPress' end of a press: kind 0 cancels it (the gesture was cancelled), kind 1 releases it. */
class PressResetTask(@JvmField val pressScope: PressGestureScope, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind other than 0 releases.
        if (kind == 0) (pressScope as PressGestureScopeImpl).cancel() else (pressScope as PressGestureScopeImpl).release()
    }
}

/** detectTapAndPress' launchAwaitingReset: the task starts once the gesture's reset job has finished. */
fun launchAwaitingReset(scope: CoroutineScope, resetJob: Job, task: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        // join returns whether the reset job completed or was cancelled, so the task runs in both
        // cases unless this coroutine itself is cancelled.
        resetJob.join()
        task()
    }

/** detectTapAndPress' default onPress, which does nothing. */
val emptyPressHandler: PressHandler = {}
