package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DragScope

/**
 * The drag step of an AnchoredDragState's draggable state (kind 0): moves the offset by the
 * pixels, kept between the first and last anchor.
 */
class DragScopeAction(val kind: Int, val state: AnchoredDragState) : DragScope {
    /**
     * The velocity passed to dragTo is always 0.
     */
    override fun dragBy(pixels: Float) {
        (state.offsetUpdater as AnchoredDragScope).dragTo(state.clampedMapOffset(pixels), 0f)
    }
}
