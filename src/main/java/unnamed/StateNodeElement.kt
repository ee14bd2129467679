/*
 * Compose modifier element that gives its source function to a StateNode and writes the same fixed
 * constant on both create and update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateNodeElement(
    val source: OneArgFunction
) : ModifierNodeElement<StateNode>() {
    override fun create(): StateNode =
        StateNode().also { node ->
            node.source = source
            node.constant = -9223372034707292160L
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false
        // Compares source by identity, so a new function instance counts as a change and triggers
        // update.
        return source === other.source
    }

    override fun update(node: StateNode) {
        node.source = source
        node.constant = -9223372034707292160L
    }

    override fun hashCode(): Int = source.hashCode()
}
