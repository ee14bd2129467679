/*
 * Builds a modifier node carrying the given callback, and rebinds that callback on an existing
 * node during update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import unnamed.CallbackNode as ValueNode

internal class ValueNodeElement3(
    val callback: Function1<ValueObserver, Unit>
) : NodeElement<ValueNode>() {
    override fun create(): ValueNode {
        val node = ValueNode()
        node.callback = callback
        return node
    }

    override fun update(node: ValueNode) {
        node.callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement3) return false

        // Compares by identity, so a different lambda instance makes the elements unequal and
        // leads to update.
        return callback === other.callback
    }
}
