/*
 * Compose modifier element that carries a fraction and an enabled flag into a FlagScaleNode,
 * setting both when the node is created and again on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FlagScaleElement(
    val fraction: Float,
    val enabled: Boolean,
) : ModifierNodeElement<FlagScaleNode>() {
    override fun create(): FlagScaleNode =
        FlagScaleNode().also { node ->
            node.fraction = fraction
            node.enabled = enabled
        }

    override fun update(node: FlagScaleNode) {
        node.fraction = fraction
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        var result = fraction.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    /**
     * Equality and hash cover both values, so Compose skips update when an equal element replaces
     * this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagScaleElement) return false
        return fraction == other.fraction && enabled == other.enabled
    }
}
