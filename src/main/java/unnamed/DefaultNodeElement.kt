/*
 * Creates and refreshes a DefaultNode fixed to SizeMode.Min with enforced set. The element takes
 * no parameters, so update only reapplies those two values.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize as SizeMode
import androidx.compose.ui.node.ModifierNodeElement

internal class DefaultNodeElement :
    ModifierNodeElement<DefaultNode>() {
    override fun create(): DefaultNode =
        DefaultNode(0).apply {
            mode = SizeMode.Min
            enforced = true
        }

    override fun equals(other: Any?): Boolean =
        this === other || other is DefaultNodeElement

    override fun update(node: DefaultNode) {
        node.mode= SizeMode.Min
        node.enforced=true
    }

    /**
     * The hash is constant, which matches equals treating every instance as equal.
     */
    override fun hashCode(): Int =
        (SizeMode.Min.hashCode()*31 + true.hashCode())
}
