/*
 * Runs the node's resolved fling behavior at the given velocity and stores the returned value in
 * velocityRef.
 */
package unnamed

class FlingContinuation(val node: DragNode, val velocityRef: MutableFloatRef, val velocity: Float) {
    suspend operator fun invoke(scope: DragSession, anchors: DragAnchors) {
        val adapter = DragScrollAdapter(0, node, scope)
        velocityRef.value = node.resolvedFlingBehavior.fling(adapter, velocity)
    }
}
