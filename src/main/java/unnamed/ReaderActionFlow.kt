package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The reader's actions as a flow (FlowContinuation is the frame of its handle): handle hands one
 * action on to the collectors of [actions], waiting while they are busy.
 */
class ReaderActionFlow {
    /**
     * There is no replay and no buffer. emit suspends until every current subscriber has taken the
     * action. With no subscribers, the action is dropped.
     */
    private val flow = MutableSharedFlow<Any?>()

    val actions: SharedFlow<Any?> = flow

    suspend fun handle(action: Any?) {
        flow.emit(action)
    }

    /**
     * Hands [action] with its [argument] on to the collectors as one pair, in the frame form
     * DispatchActionContinuation re-enters (a frame with the sign bit set in its label resumes).
     */
    fun dispatchAction(action: Any?, argument: Any?, continuation: Continuation<*>): Any? {
        // A set sign bit marks a frame that is resuming. Clearing it before the when lets the
        // label read 0 or 1 again.
        val frame = if (continuation is DispatchActionContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            DispatchActionContinuation(this, continuation)
        }
        return when (frame.label) {
            0 -> {
                Failures.throwOnFailure(frame.result)
                // The label moves to 1 before the call. A frame that resumes after handle
                // suspended then only checks its result.
                frame.label = 1
                runSuspending(frame) { handle(action to argument) }
            }
            1 -> {
                Failures.throwOnFailure(frame.result)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
