/*
 * Modifier element that carries a painter with its alignment, scale and alpha into a
 * ContentPainterNode. Every update requests a redraw, and it requests a new measure only when the
 * painter's intrinsic size differs.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

data class ContentPainterElement(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float = 1f,
    private val colorFilter: ColorFilter? = null,
) : ModifierNodeElement<ContentPainterNode>() {
    override fun create() =
        ContentPainterNode()
            .also {
                it.painter = painter
                it.alignment = alignment
                it.contentScale = contentScale
                it.alpha = alpha
            }

    override fun update(node: ContentPainterNode) {
        val previousPainter = node.painter
        // The old intrinsic size is read before node.painter is overwritten, since afterwards the
        // comparison is lost; swapping two 24x24 painters only redraws, while going from 24x24 to
        // 48x48 also remeasures.
        val intrinsicsChanged =
            previousPainter.intrinsicSize != painter.intrinsicSize

        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha

        if (intrinsicsChanged) {
            invalidateMeasurement(node)
        }

        invalidateDraw(node)
    }
}
