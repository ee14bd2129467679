/*
 * Compose modifier element that builds or refreshes an IndicationNode with its shape and with
 * enabled fixed to true. Equality compares the shape by reference, so a new shape instance counts
 * as a change even when it is equal in value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class IndicationElement(private val shape: IndicationShape) :
    ModifierNodeElement<IndicationNode>() {
    override fun create(): IndicationNode {
        return IndicationNode().also {
            it.shape = shape
            it.enabled = true
        }
    }

    override fun update(node: IndicationNode) {
        node.shape = shape
        node.enabled = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherIndication = other as? IndicationElement ?: return false
        return shape === otherIndication.shape
    }

    /**
     * Reference-equal shapes give the same hash, which keeps this consistent with equals; the true
     * term is a constant.
     */
    override fun hashCode(): Int = 31 * shape.hashCode() + true.hashCode()
}
