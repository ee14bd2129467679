/*
 * Compose modifier element that builds a BorderModifierNode and, on update, copies only a changed
 * width, brush or shape into it. Each change resets the node's cached drawing so the border is
 * redrawn with the new value.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

data class BorderModifierNodeElement(
    private val width: Dp,
    private val brush: Brush,
    private val shape: Shape,
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create() = BorderModifierNode(width, brush, shape)

    override fun update(node: BorderModifierNode) {
        node.width.let { current ->
            if (current != width) {
                node.width = width
                node.drawWithCacheModifierNode.invalidateDrawCache()
            }
        }
        if (node.brush != brush) {
            node.brush = brush
            node.drawWithCacheModifierNode.invalidateDrawCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            node.drawWithCacheModifierNode.invalidateDrawCache()
            // A shape change also goes through notifyShapeChanged, on top of the draw-cache reset
            // that width and brush get.
            notifyShapeChanged(node)
        }
    }
}
