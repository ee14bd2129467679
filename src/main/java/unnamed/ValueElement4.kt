/*
 * Compose modifier element holding one function. It creates a TargetNode carrying that function,
 * and on update it replaces the node's function only when a different instance is passed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueElement4(
    val target: Function1<Any?, Any?>,
) : ModifierNodeElement<TargetNode>() {

    override fun create() = TargetNode().also { it.target = target }

    override fun equals(other: Any?) = this === other || (other is ValueElement4 && other.target === target)

    override fun update(node: TargetNode) {
        val oldValue = node.target
        if (target !== oldValue) node.target = target
    }

    override fun hashCode() = target.hashCode()
}
