/*
 * Modifier element that builds a PropertiesNode from a lambda and swaps in the new lambda on
 * update.
 */
package unnamed

import unnamed.PropertiesNode as ValueNode
import androidx.compose.ui.node.ModifierNodeElement

private class ValueNodeElement(private val propertiesBlock: Function1<*, *>) :
    ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode = ValueNode(propertiesBlock)

    override fun update(node: ValueNode) {
        node.propertiesBlock = propertiesBlock
    }

    override fun hashCode(): Int = propertiesBlock.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        // Compares lambdas by identity, so a lambda recreated on recomposition counts as a change.
        // hashCode uses the same lambda to stay consistent with equals.
        return propertiesBlock === other.propertiesBlock
    }
}
