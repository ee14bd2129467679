/*
 * Drives ScrollDragState's animations from the frame clock. runFrames waits for a frame, gives
 * each unfinished item its play time, then suspends until initialState or activeState is true
 * again. onFrame clears activeState and leaves initialState true only while some item is
 * unfinished, so the loop parks once every item has finished.
 */
package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first

/*
 * ScrollDragState's frame loop (compose-animation's InfiniteTransition: its LaunchedEffect), run by
 * SuspendableTask kind 18 while the transition is running or has new animations.
 */

/** Drives the animations by the frame clock; waits while none runs. */
internal suspend fun ScrollDragState.runFrames(toolingOverride: SnapshotState): Any? {
    var durationScale = 1f
    while (true) {
        val scale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        withInfiniteAnimationFrameNanos { frameTimeNanos ->
            @Suppress("UNCHECKED_CAST")
            val currentTimeNanos = (toolingOverride.value as State<Long>?)?.value ?: frameTimeNanos
            // On the first frame, or after the duration scale changes, play time is re-based on
            // this frame and every item is reset.
            if (timestamp == Long.MIN_VALUE || durationScale != scale) {
                timestamp = frameTimeNanos
                for (i in 0 until items.size()) items.get(i).reset()
                durationScale = scale
            }
            if (durationScale == 0f) {
                for (i in 0 until items.size()) items.get(i).skipToEnd()
            } else {
                // Play time is elapsed nanoseconds divided by the scale: at scale 2, 1,000,000 ns
                // elapsed gives 500,000 ns of play time.
                onFrame(((currentTimeNanos - timestamp) / durationScale).toLong())
            }
        }
        snapshotFlow { initialState.value as Boolean || activeState.value as Boolean }.first { it }
    }
}

private fun ScrollDragState.onFrame(playTimeNanos: Long) {
    var allFinished = true
    for (i in 0 until items.size()) {
        val item = items.get(i)
        if (!item.isFinished) item.onPlayTimeChanged(playTimeNanos)
        if (!item.isFinished) allFinished = false
    }
    activeState.value = false
    initialState.value = !allFinished
}
