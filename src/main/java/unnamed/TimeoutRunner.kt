/*
 * Runs a timed sequence of steps on a reading state. It first sets the state's vector from the
 * input, then sets its target and marks it running. It copies the current values into a new scope
 * and passes that scope to the timeouts runner along with a step callback. The result pairs the
 * scope with BoundReached or Finished, depending on a flag the callback shares.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import androidx.compose.animation.core.AnimationEndReason as Status
import unnamed.AnimRunResult as Result2
import unnamed.AnimRunScope as Flag
import unnamed.AnimatableRun as ReadingState
import unnamed.ReachedFlag as Flag2
import unnamed.RunTimeout as Timeout
import unnamed.RunTimeouts as Timeouts

class TimeoutRunner(
    val state: ReadingState,
    val input: Any?,
    val timeout: Timeout,
    val delayMillis: Long,
) {
    suspend fun run(): Result2 {
        // the state is released both on completion and on cancellation
        try {
            state.current.vector = state.converter.convert(input)
            state.target.value = timeout.target
            state.running.value = true
            val current = state.current
            val value = current.valueState.value
            val copied = copyVector(current.vector)
            val frameTime = current.frameTime
            val active = current.active
            val next = Flag(current.type, value, copied, frameTime, Long.MIN_VALUE, active)
            val flag = Flag2()
            Timeouts.run(next, timeout, delayMillis, StepCallback(state, next, flag, 1))
            // BoundReached is chosen only when the callback set the shared flag during the run;
            // otherwise the result is Finished.
            val finished = if (flag.reached) Status.BoundReached else Status.Finished
            ReadingState.release(state)
            return Result2(next, finished)
        } catch (e: CancellationException) {
            // The state is released before the exception is rethrown, so cancellation still
            // reaches the caller.
            ReadingState.release(state)
            throw e
        }
    }
}
