/*
 * Wraps a SuspendingPointerInputModifierNode as a delegate of this node, so it attaches and
 * detaches with this node. D reads and writes that node's handler, and Q0 resets it. B and C are
 * only stored; nothing in this class reads them.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode

/**
 * Stand-in for compose-ui's internal SuspendingPointerInputModifierNodeImpl under the name the
 * PointerInputNode copy gives it: B and C are its two keys, D its handler, Q0() resets the running
 * handler. The pointer input itself runs in the library's public SuspendingPointerInputModifierNode.
 */
class KeyedPointerInputNode(var B: Any?, var C: Any?, handler: PointerInputEventHandler) : DelegatingNode() {
    private val input = delegate(SuspendingPointerInputModifierNode(handler))

    var D: PointerInputEventHandler
        get() = input.pointerInputEventHandler
        set(value) {
            input.pointerInputEventHandler = value
        }

    fun Q0() = input.resetPointerInputHandler()
}
