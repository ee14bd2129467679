package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Compose's ModifierNodeElement under the name NodeElement gives it, with create and update under
 * the names createNode and updateNode.
 */
abstract class ElementFactory<N : Modifier.Node?> : ModifierNodeElement<Modifier.Node>() {
    abstract fun createNode(): N

    abstract fun updateNode(qi: N)

    /**
     * Since N may be nullable, !! throws NullPointerException if createNode returns null.
     */
    final override fun create(): Modifier.Node = createNode()!!

    /**
     * The cast is unchecked, so a node of another type fails only where updateNode uses it.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun update(node: Modifier.Node) = updateNode(node as N)
}
