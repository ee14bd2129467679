/*
 * Wraps two optional key event handlers as a Compose modifier element: create builds a
 * BiReferenceModifierNode carrying both, and update writes them onto the existing node when a
 * replacing element is not equal.
 */
package unnamed

import unnamed.KeyEventHandler as EventHandler
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element holding two handlers. Two elements are equal only when both handlers
 * are the same instances.
 */
internal class BiReferenceNode(
    val first: EventHandler?,
    val second: EventHandler?,
) : ModifierNodeElement<BiReferenceModifierNode>() {
    override fun create(): BiReferenceModifierNode {
        val node = BiReferenceModifierNode()
        node.first = first
        node.second = second
        return node
    }

    override fun update(node: BiReferenceModifierNode) {
        node.first = first
        node.second = second
    }

    /**
     * Hashes each handler with its own hashCode, counting null as 0, so two elements with both
     * handlers null hash to 0.
     */
    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiReferenceNode) return false
        if (first !== other.first) return false
        return second === other.second
    }
}
