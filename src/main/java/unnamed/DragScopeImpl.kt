package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

/**
 * The draggable state of an AnchoredDragState in its first setup (foundation's DraggableState):
 * raw deltas and drags go through its action, inside an anchored drag of its owner.
 */
class DragScopeImpl : DraggableState {
    /**
     * Both owner and action must be set before use, or dispatchRawDelta and drag throw
     * NullPointerException.
     */
    var owner: AnchoredDragState? = null
    var action: DragScope? = null

    override fun dispatchRawDelta(delta: Float) {
        action!!.dragBy(delta)
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        // The anchors and target of the anchored drag are ignored; the block runs on action.
        owner!!.anchoredDrag(dragPriority) { _, _ -> action!!.block() }
    }
}
