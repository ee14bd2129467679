/*
 * Singleton element whose node has no state to update; identity equality and a fixed hash make
 * every use equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private object EmptyModifierElement : ModifierNodeElement<EmptyModifierNode>() {
    override fun create() = EmptyModifierNode()

    override fun update(node: EmptyModifierNode) {
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1019320052
}
