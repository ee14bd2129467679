/*
 * Compose modifier element that creates a SizeNode from a TextStyle. On update it resolves that
 * style against the node's layout settings and pushes the result into the node and its min-size
 * state.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle as ShapeHolder
import unnamed.NodeLayouts as BookmarkCache
import unnamed.SizeNodeInvalidation as NodeInvalidation
import unnamed.TextStyleDefaults as PainterResources

internal class SizeNodeElement(
    val sizeValue: ShapeHolder,
) : ModifierNodeElement<SizeNode>() {
    override fun create(): SizeNode =
        SizeNode(sizeValue)

    /**
     * Equality uses sizeValue alone, so update runs only when the style changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeNodeElement) return false
        return sizeValue == other.sizeValue
    }

    override fun update(node: SizeNode) {
        val settings = BookmarkCache.layoutOf(node).settings
        val li = PainterResources.resolve(sizeValue, settings)

        node.configure(li, FutureUtils.currentValue(node, NodeLocals.valueKey))
        val c = node.minSizeState

        // A missing minSizeState ends in Checks.fail instead of being skipped.
        if (c != null) {
            c.update(shape = li)

            // Invalidation comes after the state already holds the new shape.
            NodeInvalidation.invalidate(node)
        } else {
            Checks.fail("Min size state is not set.")
        }
    }

    override fun hashCode(): Int = sizeValue.hashCode()
}
