/*
 * Runs one of four pointer-gesture flows inside a PointerEventScope as a resumable state machine.
 * invoke builds a fresh copy through create, which stores the scope in receiver, then calls
 * invokeSuspend; that picks the flow by kind and uses label to find where to continue after each
 * suspension. Kind 0 waits for a first down and hands off to DragGestures.handleDrag; kinds 1 and
 * 2 wait for a press, then for slop, then follow the drag; any other kind starts a press job,
 * waits for press and release, resets the press and reports the tap. receiver and stash carry the
 * values that must survive a suspension.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as PressScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DragCallbackAdapter
import unnamed.DragCallbackAdapter as CallbackAdapter
import unnamed.SuspendLambda as ContinuationBase

/**
 * Suspend lambda over a [PointerEventScope] with four variants selected by [kind]:
 * 0 runs a drag after the first down, 1 and 2 track a drag after touch slop,
 * 3 handles a press until release.
 */
class ScopedSuspendLambda : ContinuationBase, Function2<PointerEventScope, Continuation<*>, Any?> {
    /**
     * Resume point: 0 on the first run, then set just before each suspending call so the next
     * resume reads the result in the right branch; a label that a flow does not expect throws.
     */
    var label: Int = 0
    /**
     * Set by create to the PointerEventScope and kept across suspensions; the press flow replaces
     * it with the start Job, and kinds 0 to 2 clear it to null before their final suspending call.
     */
    var receiver: Any? = null
    /**
     * Chooses the flow; create passes the same value on to each copy, so it never changes for an
     * instance.
     */
    val kind: Int
    /**
     * Kind 0 holds a DragHandler, kind 1 a DragController, kind 2 a Function1 that receives the
     * drag start Offset, and any other kind the CoroutineScope that press tasks are launched in.
     */
    val target: Any?
    val onEvent: Function<*>
    /**
     * For kind 2 it runs when trackDrag returns true; for the press flow it is the TapHandler
     * called with the release position.
     */
    val onEnd: Function<*>
    /**
     * Kind 0 holds a DragFilter and the press flow a PressScope passed to every press task; kinds
     * 1 and 2 hold a GestureState.
     */
    val payload: Any?
    var stash: Any? = null

    /**
     * Builds the kind 0 flow; the GestureState goes into stash rather than a fixed field, and
     * create copies it from there.
     */
    constructor(
        state: GestureState,
        handler: DragHandler,
        onDrag: Function2<*, *, *>,
        onStop: Function0<*>,
        filter: DragFilter,
        completion: Continuation<*>
    ) : super(2, completion) {
        kind = 0
        stash = state
        target = handler
        onEvent = onDrag
        onEnd = onStop
        payload = filter
    }

    /**
     * Builds any flow from its raw parts with an explicit kind; create uses it for every kind
     * except 0.
     */
    constructor(
        target: Any?,
        onEvent: Function<*>,
        onEnd: Function<*>,
        payload: Any?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.onEvent = onEvent
        this.onEnd = onEnd
        this.payload = payload
    }

    /**
     * Returns a new instance with the same captured parts and the given completion, and with
     * receiver set to value, so each run starts at label 0 with its own state; for example, kind 2
     * casts target to Function1 and payload to GestureState and passes 2 on.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (kind) {
            0 -> {
                val lambda = ScopedSuspendLambda(
                    stash as GestureState,
                    target as DragHandler,
                    onEvent as Function2<*, *, *>,
                    onEnd as Function0<*>,
                    payload as DragFilter,
                    completion
                )
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = ScopedSuspendLambda(
                    target as DragController,
                    onEvent as DragChangeHandler,
                    onEnd as GestureState,
                    payload as GestureState,
                    completion,
                    1
                )
                lambda.receiver = value
                return lambda
            }
            2 -> {
                val lambda = ScopedSuspendLambda(
                    target as Function1<*, *>,
                    onEvent as Function2<*, *, *>,
                    onEnd as Function0<*>,
                    payload as GestureState,
                    completion,
                    2
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = ScopedSuspendLambda(
                    target as CoroutineScope,
                    onEvent as PressHandler,
                    onEnd as TapHandler,
                    payload as PressScope,
                    completion,
                    3
                )
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Each call runs on a fresh copy from create and returns either Unit or COROUTINE_SUSPENDED
     * from its first step.
     */
    override operator fun invoke(scope: PointerEventScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as ScopedSuspendLambda).invokeSuspend(Unit)

    /**
     * Rebuilds local variables from receiver and stash according to label, so the code after each
     * suspending call runs the same whether that call returned at once or resumed later.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val scope: PointerEventScope
                val down: Any?
                when (label) {
                    0 -> {
                        Preconditions.throwOnFailure(result)
                        scope = receiver as PointerEventScope
                        // Stored so that label 1 can get the scope back after awaitFirstDown
                        // suspends.
                        receiver = scope
                        label = 1
                        down = TapGestures.awaitFirstDown(scope, false, PointerEventPass.Initial, this)
                        // A suspended await returns now; the resume with label 1 carries the down
                        // change in result.
                        if (down === suspended) return suspended
                    }
                    1 -> {
                        scope = receiver as PointerEventScope
                        Preconditions.throwOnFailure(result)
                        down = result
                    }
                    // handleDrag suspended and has now finished, so the flow is done.
                    2 -> {
                        Preconditions.throwOnFailure(result)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val change = down as PointerChange
                val state = stash as GestureState
                val handler = target as DragHandler
                val onDrag = onEvent as Function2<*, *, *>
                val onStop = onEnd as Function0<*>
                val filter = payload as DragFilter
                // The scope is no longer needed, since label 2 only ends the flow.
                receiver = null
                label = 2
                // A handleDrag that finished without suspending ends the flow at once.
                if (DragGestures.handleDrag(scope, change, state, handler, onDrag, onStop, filter, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            1 -> {
                val onDrag = onEvent as DragChangeHandler
                val dragged: Any?
                if (label == 3) {
                    Preconditions.throwOnFailure(result)
                    dragged = result
                } else {
                    val overSlop: Ref.FloatRef
                    val scope: PointerEventScope
                    val slopChange: Any?
                    if (label == 2) {
                        overSlop = stash as Ref.FloatRef
                        scope = receiver as PointerEventScope
                        Preconditions.throwOnFailure(result)
                        slopChange = result
                    } else {
                        val down: Any?
                        when (label) {
                            0 -> {
                                Preconditions.throwOnFailure(result)
                                scope = receiver as PointerEventScope
                                receiver = scope
                                label = 1
                                down = TapGestures.awaitFirstPress(scope, this, 2)
                                if (down === suspended) return suspended
                            }
                            1 -> {
                                scope = receiver as PointerEventScope
                                Preconditions.throwOnFailure(result)
                                down = result
                            }
                            else -> error("call to 'resume' before 'invoke' with coroutine")
                        }
                        val downChange = down as PointerChange
                        // A fresh holder shared with OverSlopCallback; its element is later passed
                        // to onDrag together with the slop change.
                        overSlop = Ref.FloatRef()
                        val pointerId = downChange.id
                        val pointerType = downChange.type
                        val slopCallback = OverSlopCallback(overSlop, 1)
                        receiver = scope
                        // Both scope and holder are saved so that the label 2 branch can restore
                        // them.
                        stash = overSlop
                        label = 2
                        slopChange = DragGestures.awaitTouchSlop(scope, pointerId, pointerType, slopCallback, this)
                        if (slopChange === suspended) return suspended
                    }
                    // A null slop change ends the flow without calling onDrag.
                    val change = slopChange as PointerChange? ?: return Unit
                    DragGestures.slop
                    // The first drag event gets the slop change and the value left in overSlop.
                    onDrag.invoke(change, overSlop.element)
                    val changeId = change.id
                    val forwarder = CallbackAdapter(14, onDrag)
                    // Neither field is read after label 3, so both references are dropped before
                    // the last suspension.
                    receiver = null
                    stash = null
                    label = 3
                    dragged = DragGestures.followDrag(scope, changeId, forwarder, this)
                    if (dragged === suspended) return suspended
                }
                if (dragged as Boolean) {
                    DragGestures.slop
                } else {
                    DragGestures.slop
                }
                return Unit
            }
            2 -> {
                // Same steps as kind 1, except that slop comes from awaitPointerSlop, target first
                // gets the start position, the drag is followed by trackDrag, and onEnd runs on a
                // true result.
                val onDrag = onEvent as Function2<Any?, Any?, Any?>
                val dragged: Any?
                if (label == 3) {
                    Preconditions.throwOnFailure(result)
                    dragged = result
                } else {
                    val overSlop: Ref.FloatRef
                    val scope: PointerEventScope
                    val slopChange: Any?
                    if (label == 2) {
                        overSlop = stash as Ref.FloatRef
                        scope = receiver as PointerEventScope
                        Preconditions.throwOnFailure(result)
                        slopChange = result
                    } else {
                        val down: Any?
                        when (label) {
                            0 -> {
                                Preconditions.throwOnFailure(result)
                                scope = receiver as PointerEventScope
                                receiver = scope
                                label = 1
                                down = TapGestures.awaitFirstPress(scope, this, 2)
                                if (down === suspended) return suspended
                            }
                            1 -> {
                                scope = receiver as PointerEventScope
                                Preconditions.throwOnFailure(result)
                                down = result
                            }
                            else -> error("call to 'resume' before 'invoke' with coroutine")
                        }
                        val downChange = down as PointerChange
                        overSlop = Ref.FloatRef()
                        val pointerId = downChange.id
                        val pointerType = downChange.type
                        val slopCallback = OverSlopCallback(overSlop, 2)
                        receiver = scope
                        stash = overSlop
                        label = 2
                        slopChange = DragGestures.awaitPointerSlop(scope, pointerId, pointerType, slopCallback, this)
                        if (slopChange === suspended) return suspended
                    }
                    // A null slop change ends the flow; otherwise target gets the change position
                    // as an Offset before onDrag sees the change.
                    val change = slopChange as PointerChange? ?: return Unit
                    (target as Function1<Any?, Any?>).invoke(Offset(change.position))
                    onDrag.invoke(change, overSlop.element)
                    val changeId = change.id
                    val forwarder = DragCallbackAdapter(0, onDrag)
                    receiver = null
                    stash = null
                    label = 3
                    dragged = DragGestures.trackDrag(scope, changeId, forwarder, this)
                    if (dragged === suspended) return suspended
                }
                // Only a true trackDrag result calls onEnd.
                if (dragged as Boolean) {
                    (onEnd as Function0<Any?>).invoke()
                } else {
                    DragGestures.slop
                }
                return Unit
            }
            else -> {
                val scope = target as CoroutineScope
                val pressScope = payload as PressScope
                val job: Job
                val released: Any?
                if (label == 2) {
                    job = receiver as Job
                    Preconditions.throwOnFailure(result)
                    released = result
                } else {
                    val pointerScope: PointerEventScope
                    val down: Any?
                    when (label) {
                        0 -> {
                            Preconditions.throwOnFailure(result)
                            pointerScope = receiver as PointerEventScope
                            // PressStartTask is launched undispatched, so it runs in the current
                            // thread up to its first suspension before the flow waits for a press;
                            // its Job is kept in stash for label 1.
                            job = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressStartTask(pressScope, null, 0))
                            receiver = pointerScope
                            stash = job
                            label = 1
                            down = TapGestures.awaitFirstPress(pointerScope, this, 3)
                            if (down === suspended) return suspended
                        }
                        1 -> {
                            job = stash as Job
                            pointerScope = receiver as PointerEventScope
                            Preconditions.throwOnFailure(result)
                            down = result
                        }
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }
                    val downChange = down as PointerChange
                    downChange.consume()
                    val handler = onEvent as PressHandler
                    // PressTask is launched only for a handler other than
                    // TapGestures.emptyPressHandler, and it is handed the start Job through
                    // launchAfter.
                    if (handler !== TapGestures.emptyPressHandler) {
                        TapGestures.launchAfter(scope, job, PressTask(handler, pressScope, downChange, null, 14))
                    }
                    // The Job moves into receiver because the pointer scope is not needed after
                    // awaitRelease.
                    receiver = job
                    stash = null
                    label = 2
                    released = TapGestures.awaitRelease(pointerScope, PointerEventPass.Main, this)
                    if (released === suspended) return suspended
                }
                // A null release result launches PressResetTask with 0; a release change is
                // consumed, PressResetTask gets 1, and onEnd receives the release position.
                val up = released as PointerChange?
                if (up == null) {
                    TapGestures.launchAfter(scope, job, PressResetTask(pressScope, null, 0))
                } else {
                    up.consume()
                    TapGestures.launchAfter(scope, job, PressResetTask(pressScope, null, 1))
                    (onEnd as TapHandler).invoke(Offset(up.position))
                }
                return Unit
            }
        }
    }
}
