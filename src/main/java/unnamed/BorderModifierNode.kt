package unnamed

import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for foundation's internal BorderModifierNode (BorderModifierNodeElement's node): draws
 * the content, then a stroke of the given width and brush along the shape's outline, through a
 * CacheDrawModifierNode whose cache the element invalidates when a field changes.
 */
class BorderModifierNode(var width: Dp, var brush: Brush, var shape: Shape) : DelegatingNode() {
    /**
     * This block reruns only after an invalidation. The width, the shape and the size are read
     * here, so a new value takes effect only after invalidateDrawCache.
     */
    val drawWithCacheModifierNode: CacheDrawModifierNode = delegate(CacheDrawModifierNode {
        val strokeWidth = width.toPx()
        val outline = shape.createOutline(size, layoutDirection, this)
        onDrawWithContent {
            drawContent()
            // A zero or negative width draws the content with no stroke.
            if (strokeWidth > 0f) drawOutline(outline, brush, style = Stroke(strokeWidth))
        }
    })
}

/** A new shape: the draw cache is built again, with the new shape's outline. */
fun notifyShapeChanged(node: BorderModifierNode) {
    node.drawWithCacheModifierNode.invalidateDrawCache()
}
