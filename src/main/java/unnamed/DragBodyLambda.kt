package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.coroutines.Continuation

/**
 * The body of AnchoredDragState.anchoredDrag (kind 0): runs the block in the state's drag scope
 * with its current anchors. The continuation slot is that of the compiled lambda and is not read.
 */
class DragBodyLambda(
    val state: AnchoredDragState,
    val block: AnchoredDragBlock,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // offsetUpdater must implement AnchoredDragScope, or the cast throws ClassCastException.
        block(state.offsetUpdater as AnchoredDragScope, state.anchorMap)
        // Always Unit; whatever the block returns is dropped.
        return Unit
    }
}
