package unnamed

/**
 * Stand-in for the handle that NodeElement2 links to its node: the node it currently points at
 * and whether that node is attached.
 */
class NodeHandle {
    var node: HolderNode? = null
    /**
     * A new handle points at no node and reads as detached.
     */
    var state: ElementState = ElementState.Detached
}
