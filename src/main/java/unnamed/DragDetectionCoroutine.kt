/*
 * Runs two pointer-input suspend steps as one explicit coroutine state machine, with the variant
 * set by whichever constructor was used. invoke never runs this instance itself: create copies the
 * variant and captured data into a fresh coroutine bound to the given AwaitPointerEventScope, and
 * invokeSuspend runs on that copy until it finishes or an awaited call returns
 * COROUTINE_SUSPENDED. Before each wait, the scope, the label and, for variant 1, the minimum
 * uptime are saved, so the resumed call continues at label 1 with the awaited value as its result.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Variant 0 waits for touch slop and reports the drag outcome,
// variant 1 waits for a down event no earlier than 40 ms after the given one.
internal class DragDetectionCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first step and 1 while the pointer call is pending; any other
     * value makes invokeSuspend raise an illegal-state error and return null.
     */
    var label: Int = 0
    var scope: Any? = null
    val variant: Int
    /**
     * Variant 0 keeps the pointer id here for awaitTouchSlopOrCancellation; variant 1 starts at 0
     * and stores the computed minimum uptime before each wait.
     */
    var pointerIdOrMinUptime: Long = 0L
    val captured: Any?

    constructor(pointerId: Long, dragState: TouchSlopState, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        pointerIdOrMinUptime = pointerId
        captured = dragState
    }

    constructor(down: PointerInputChange, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 1
        captured = down
    }

    /**
     * Variant 1 copies start with pointerIdOrMinUptime at 0, and their first step recomputes the
     * minimum from the captured down.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val variant = this.variant
        val captured = this.captured
        when (variant) {
            0 -> {
                val coroutine = DragDetectionCoroutine(pointerIdOrMinUptime, captured as TouchSlopState, completion)
                coroutine.scope = value
                return coroutine
            }
            else -> {
                val coroutine = DragDetectionCoroutine(captured as PointerInputChange, completion)
                coroutine.scope = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val pointerScope = p1 as AwaitPointerEventScope?
        val completion = p2 as Continuation<Any?>?
        when (variant) {
            0 -> return (create(pointerScope, completion) as DragDetectionCoroutine).invokeSuspend(unit)
            else -> return (create(pointerScope, completion) as DragDetectionCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val captured = this.captured
        var outcome: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val dragState = captured as TouchSlopState
                val label = this.label
                val pointerScope: AwaitPointerEventScope
                var current = result
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    pointerScope = this.scope as AwaitPointerEventScope
                    ResultUtils.throwOnFailure(current)
                } else {
                    ResultUtils.throwOnFailure(current)
                    pointerScope = this.scope as AwaitPointerEventScope
                    val pointerId = this.pointerIdOrMinUptime
                    val onTouchSlop = TouchSlopRecorder(29, dragState)
                    // These are saved before the call because a suspended wait resumes by
                    // re-entering invokeSuspend on this same instance.
                    this.scope = pointerScope
                    this.label = 1
                    val change = DragGestures.awaitTouchSlopOrCancellation(pointerScope, pointerId, onTouchSlop, this)
                    if (change === suspended) {
                        return suspended
                    }
                    current = change
                }
                // 9205357640488583168L is the packed form of an unspecified offset
                if ((current as PointerInputChange?) != null && (dragState.slopOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    outcome = DragResult.Drag
                } else {
                    // Only the first change of the current event is checked, and first() throws if
                    // the event has no changes.
                    val firstChange = pointerScope.currentEvent.changes.first() as PointerInputChange
                    if (PointerChangeUtils.changedToUp(firstChange)) {
                        // The up is consumed so it is marked handled before Up is reported; a
                        // first change that did not just go up gives Cancel.
                        firstChange.consume()
                        outcome = DragResult.Up
                    } else {
                        outcome = DragResult.Cancel
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                val minUptime: Long
                val pointerScope: AwaitPointerEventScope
                var change: PointerInputChange
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // On resume the minimum uptime is read back from the field, and a down at or
                    // after it is returned at once; an earlier down drops into the loop to wait
                    // again.
                    minUptime = this.pointerIdOrMinUptime
                    pointerScope = this.scope as AwaitPointerEventScope
                    ResultUtils.throwOnFailure(result)
                    change = result as PointerInputChange
                    if (change.uptimeMillis >= minUptime) {
                        return change
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    pointerScope = this.scope as AwaitPointerEventScope
                    val downTime = (captured as PointerInputChange).uptimeMillis
                    pointerScope.viewConfiguration
                    // For a down at uptime 1000 ms the minimum is 1040, so a new down at 1030 is
                    // skipped and one at 1040 is returned.
                    minUptime = 40L + downTime
                }
                do {
                    this.scope = pointerScope
                    this.pointerIdOrMinUptime = minUptime
                    this.label = 1
                    val next = TapGestures.awaitFirstDown(pointerScope, this, 3)
                    if (next === suspended) {
                        return suspended
                    }
                    change = next as PointerInputChange
                } while (change.uptimeMillis < minUptime)
                outcome = change
                return outcome
            }
        }
    }
}
