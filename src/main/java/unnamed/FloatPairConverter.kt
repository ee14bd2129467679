/*
 * Carries two Dp values into a FloatPairNode: create builds a new node holding them, update copies
 * them onto an existing node, and equals and hashCode compare exactly those two values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

/**
 * Modifier element that carries two [Dp] values, `x` and `y`, into a [FloatPairNode].
 */
private class FloatPairConverter(val x: Dp, val y: Dp) : ModifierNodeElement<FloatPairNode>() {
    override fun create(): FloatPairNode {
        val floatPairElement = FloatPairNode()
        floatPairElement.x = x
        floatPairElement.y = y
        return floatPairElement
    }

    override fun update(node: FloatPairNode) {
        node.x = x
        node.y = y
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatPairConverter) {
            if (x == other.x && y == other.y) {
                return true
            }
        }
        return false
    }

    /**
     * Combines x and y with the multiplier 31, so elements that equals treats as the same also
     * hash alike.
     */
    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()
}
