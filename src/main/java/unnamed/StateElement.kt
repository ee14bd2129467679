/*
 * Modifier element that creates a StateNode holding a StateSetterAction and hands the new action
 * to the existing node on update. Equality is by action identity, so any new action instance
 * triggers update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StateElement(private val source: StateSetterAction) :
    ModifierNodeElement<StateNode>() {
    override fun create(): StateNode = StateNode().apply { this.source = this@StateElement.source }

    override fun update(node: StateNode) {
        node.source = source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateElement) return false
        return source === other.source
    }
}
