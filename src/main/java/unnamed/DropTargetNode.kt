package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent

/**
 * Stand-in for compose-ui's DragAndDropNode (the node type that WrapperKey's update expects its node
 * to be): A whether it is attached (kept in step on attach and detach), C the drop target it took
 * for the current drag and drop session (DragTargetTraversal sets it at a session's start from
 * [onDragAndDropStart], null when the node takes no part).
 */
abstract class DropTargetNode : AttachAwareNode() {
    @JvmField var A: Boolean = false

    @JvmField var C: Any? = null

    abstract fun onDragAndDropStart(event: DragAndDropEvent): Any?

    override fun onAttach() {
        A = true
        super.onAttach()
    }

    override fun onDetach() {
        A = false
        super.onDetach()
    }
}
