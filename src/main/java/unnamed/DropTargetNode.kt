/*
 * Node base class whose field A is true from onAttach until onDetach.
 */
package unnamed

/**
 * Stand-in for compose-ui's DragAndDropNode (the node type that WrapperKey's update expects its node
 * to be): A whether it is attached (kept in step on attach and detach), C the drop target it took
 * for the current drag and drop session (DragTargetTraversal clears it at a session's start).
 */
abstract class DropTargetNode : AttachAwareNode() {
    @JvmField var A: Boolean = false

    @JvmField var C: Any? = null

    override fun onAttach() {
        // A changes before the superclass hook runs in both directions, so code in those hooks
        // already sees the new value.
        A = true
        super.onAttach()
    }

    override fun onDetach() {
        A = false
        super.onDetach()
    }
}
