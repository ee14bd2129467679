/*
 * Three suspend entry points written by hand that share one pattern. Each call either reuses its
 * frame, when that frame comes back marked as a resumption, or wraps the caller's continuation in
 * a new frame, then switches on the frame's label. Label 0 runs the owner's step once. Label 1 is
 * reached on resumption and takes the step's value from the frame. ContinuationOwner and
 * SharedOwner return that value, while df6 writes it into the state it keeps in the frame and
 * returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/*
 * The owners of three continuation shells whose suspend functions no file holds (SuspendContinuation2,
 * SuspendResultContinuation, HostContinuation), each written from its frame alone: the frame keeps
 * one label and the resumed result, so each call has one suspension, the owner's [step] (a suspend
 * block), and what the frame keeps beside (HostContinuation's state) says where the result goes.
 * Each re-enters as the compiler's state machines do: a frame with the sign bit set in its label is
 * a resumption.
 */

/** An owner whose call runs its step and returns the step's result (SuspendContinuation2's resume). */
class ContinuationOwner(@JvmField val step: suspend () -> Any?) {
    companion object {
        @JvmStatic
        fun resume(owner: ContinuationOwner, continuation: SuspendFrame): Any? {
            // A frame of this owner's type with the sign bit set in its label is being resumed,
            // and clearing the bit restores the plain label: Int.MIN_VALUE + 1 becomes 1. Any
            // other continuation belongs to the caller, so a fresh frame wraps it and starts at
            // label 0.
            val frame = if (continuation is SuspendContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
                continuation.also { it.label -= Int.MIN_VALUE }
            } else {
                SuspendContinuation2(owner, continuation)
            }
            return when (frame.label) {
                0 -> {
                    Failures.throwOnFailure(frame.result)
                    // The label moves to 1 before the step runs, so that if the step suspends, the
                    // resumed call lands in the branch that reads the result.
                    frame.label = 1
                    // Either COROUTINE_SUSPENDED or the step's finished value goes straight back
                    // to the caller.
                    runSuspending(frame, owner.step)
                }
                1 -> {
                    Failures.throwOnFailure(frame.result)
                    // On resumption the frame's result holds the step's value, and it is checked
                    // for failure first.
                    frame.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

/** An owner whose call runs its step and hands back the step's result (SuspendResultContinuation's handleResult). */
class SharedOwner(@JvmField val step: suspend () -> Any?) {
    companion object {
        @JvmStatic
        fun handleResult(owner: SharedOwner, continuation: Continuation2): Any? {
            // Same re-entry test as ContinuationOwner.resume, with SuspendResultContinuation as
            // the frame type.
            val frame = if (continuation is SuspendResultContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.also { it.label -= Int.MIN_VALUE }
            } else {
                SuspendResultContinuation(owner, continuation)
            }
            return when (frame.label) {
                0 -> {
                    Failures.throwOnFailure(frame.result)
                    frame.label = 1
                    runSuspending(frame, owner.step)
                }
                1 -> {
                    Failures.throwOnFailure(frame.result)
                    frame.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

/** A host whose call runs its step and stores the result in its state (HostContinuation keeps the state across the step). */
class df6(@JvmField val state: MutableState2, @JvmField val step: suspend () -> Any?) {
    companion object {
        @JvmStatic
        fun a(host: df6, continuation: Continuation2): Any? {
            val frame = if (continuation is HostContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.also { it.label -= Int.MIN_VALUE }
            } else {
                HostContinuation(host, continuation)
            }
            when (frame.label) {
                0 -> {
                    Failures.throwOnFailure(frame.result)
                    // The state is kept in the frame because the resumed call writes through
                    // frame.owner, not through the host.
                    frame.owner = host.state
                    frame.label = 1
                    val done = runSuspending(frame, host.step)
                    // When the step suspends, the marker is returned, and the value is written
                    // later in the label 1 branch.
                    if (done === COROUTINE_SUSPENDED) return done
                    frame.owner.value = done
                }
                1 -> {
                    Failures.throwOnFailure(frame.result)
                    frame.owner.value = frame.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Both finished paths return Unit, so the step's value reaches the caller only through
            // the state.
            return Unit
        }
    }
}
