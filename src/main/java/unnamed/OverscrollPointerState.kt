package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

/**
 * The pointer that the overscroll effect follows while a gesture is down: its id, PointerId(-1)
 * when no pointer is followed, and its last position, Unspecified until the first down.
 */
class OverscrollPointerState {
    /**
     * The -1 id means no pointer is followed; this is the state before the first down.
     */
    var currentId: PointerId = PointerId(-1L)
    /**
     * Unspecified rather than Zero, so a read before the first down is not mistaken for a pointer
     * at the origin.
     */
    var offset: Offset = Offset.Unspecified
}
