/*
 * Builds `InsetsValue` nodes that carry the `target` callback, and reassigns that callback on
 * update. Elements are equal only when they hold the very same callback instance, so a new lambda
 * triggers `update`.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class InsetsNodeElement(
    val target: (Any) -> Unit
) : ModifierNodeElement<InsetsValue>() {
    override fun create(): InsetsValue {
        val node = InsetsValue()
        node.target = target
        return node
    }

    override fun update(node: InsetsValue) {
        node.target = target
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is InsetsNodeElement && target === other.target)
    }

    override fun hashCode(): Int = target.hashCode()
}
