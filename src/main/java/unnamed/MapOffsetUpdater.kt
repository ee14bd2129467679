package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope

/**
 * The drag scope of an AnchoredDragState (foundation's AnchoredDragScope): dragging to an offset
 * sets the state's offset and the last known velocity. AnchoredDragState's second setup names it
 * OffsetUpdater.
 */
class MapOffsetUpdater(val state: AnchoredDragState) : AnchoredDragScope {
    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        // Both are written on every drag step, offset first.
        state.offsetState.floatValue = newOffset
        state.velocityState.floatValue = lastKnownVelocity
    }

    companion object {
        @JvmStatic
        fun applyOffset(updater: MapOffsetUpdater, position: Float) = updater.dragTo(position, 0f)
    }
}
