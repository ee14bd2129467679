/*
 * Modifier element carrying a value to a ChangedValueNode: create sets the value on a new node,
 * and update copies it over and notifies the node only when it differs.
 */
package unnamed

import kotlin.Any
import kotlin.Any as Value
import unnamed.ChangedValueNode as ValueNode
import androidx.compose.ui.node.ModifierNodeElement

internal class ValueElement2(val value: Value) : ModifierNodeElement<ValueNode>() {
    override fun create() = ValueNode().also { it.value = value }

    override fun update(node: ValueNode) {
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    /**
     * Equality and hash depend only on value.
     */
    override fun equals(other: Any?): Boolean = other is ValueElement2 && other.value == value
    override fun hashCode(): Int = value.hashCode()
}
