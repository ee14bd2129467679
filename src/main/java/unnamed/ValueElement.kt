/*
 * Modifier element that carries one nullable value into a ValueHolderNode: create passes the value
 * to a new node, and update pushes it into an existing node.
 */
package unnamed

import kotlin.Any
import androidx.compose.ui.node.ModifierNodeElement
import kotlin.Any as NodeValue
import unnamed.ValueHolderNode as ValueNode

class ValueElement(private val value: NodeValue?) : ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode {
        return ValueNode(value)
    }

    /**
     * Elements with equal values compare equal, in line with hashCode, which falls back to 0 for
     * null, so Compose can skip update for them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ValueElement) {
            return false
        }

        val otherValue = other.value
        return if (!Objects2.areEqual(value, otherValue)) false else true
    }

    override fun update(node: ValueNode) {
        node.updateValue(value)
    }

    override fun hashCode(): Int {
        val value = value
        return if (value != null) value.hashCode() else 0
    }
}
