package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * The body of AnchoredDragState.anchoredDragTo: marks the target as the one being dragged to
 * (kind 0: the pending value of the first setup; kind 1: the waiting target of the second) and
 * runs the block in the state's drag scope with its anchors and that target; the second setup
 * then settles on the anchor reached. The continuation slot is that of the compiled lambda and
 * is not read.
 */
class DragToLambda(
    val state: AnchoredDragState,
    val targetValue: Any?,
    val block: AnchoredDragToBlock,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val scope = state.offsetUpdater as AnchoredDragScope
        if (kind == 0) {
            // Kind 0 records the target before the block runs, so the pending value is set during
            // the drag.
            state.setPendingValue(targetValue)
            block(scope, state.anchorMap, targetValue)
        } else {
            // Kind 1 sets the waiting target before the block, for the same reason.
            state.targetState.value = targetValue
            block(scope, state.anchors, targetValue)
            // The second setup settles here, still holding the mutex: on the anchor that the
            // offset has reached (within 0.5), if confirmValueChange accepts it.
            val offset = state.offsetState.floatValue
            // closestValue may give null, and then nothing settles.
            val closest = state.anchors.closestValue(offset)
            // Settles only within 0.5: offset 99.7 with an anchor at 100 settles, 99 does not.
            if (closest != null && abs(offset - state.anchors.positionOf(closest)) <= 0.5f &&
                state.confirmValueChange(closest)
            ) {
                // The current and pending values change together, so neither lags the other.
                state.setCurrentValue(closest)
                state.pendingValueState.value = closest
            }
        }
        return Unit
    }
}
