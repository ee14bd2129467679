package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The touch-slop callback (kind 29): consumes the change that passed slop and records the
 * overshoot in [state], so a drag is seen after the wait.
 */
class TouchSlopRecorder(val kind: Int, val state: TouchSlopState) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, overSlop: Offset) {
        // Consuming the change keeps other pointer handlers from treating this movement as their
        // own gesture.
        change.consume()
        // Stored as the packed Long, which TouchSlopState compares against Unspecified.
        state.slopOffset = overSlop.packedValue
    }
}
