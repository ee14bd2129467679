package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt

/**
 * The node that ContentPainterElement (a copy of Coil's content painter modifier) creates and
 * updates; Coil keeps its ContentPainterNode internal, so it is written here from the element's
 * fields: it sizes its content to the painter's intrinsic size scaled by the content scale within
 * the constraints, and draws the painter scaled and aligned in its bounds (as Compose's painter
 * modifier does).
 */
class ContentPainterNode : Modifier.Node(), DrawModifierNode, LayoutModifierNode {
    lateinit var painter: Painter
    lateinit var alignment: Alignment
    lateinit var contentScale: ContentScale
    var alpha: Float = 1f

    /**
     * The child is placed at the origin, and the node reports the child's own measured size as its
     * size.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(modifyConstraints(constraints))
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    private fun modifyConstraints(constraints: Constraints): Constraints {
        val intrinsic = painter.intrinsicSize
        // The constraints pass through unchanged in two cases: when both dimensions are fixed, the
        // size is already decided, and an unspecified intrinsic size leaves nothing to scale.
        if ((constraints.hasFixedWidth && constraints.hasFixedHeight) || intrinsic == Size.Unspecified) {
            return constraints
        }
        // An infinite intrinsic dimension falls back to the minimum, then each dimension is
        // clamped into the constraints. Example: intrinsic 400x300 within a maximum of 200x200
        // gives 200x200 here; under Fit that scales by 0.5 to 200x150.
        val width = constraints.constrainWidth(if (intrinsic.width.isFinite()) intrinsic.width.roundToInt() else constraints.minWidth)
        val height = constraints.constrainHeight(if (intrinsic.height.isFinite()) intrinsic.height.roundToInt() else constraints.minHeight)
        val scaled = scaledSize(Size(width.toFloat(), height.toFloat()))
        // Only the minimums are raised, to the scaled size; the maximums stay, so the child may
        // still measure larger.
        return constraints.copy(
            minWidth = constraints.constrainWidth(scaled.width.roundToInt()),
            minHeight = constraints.constrainHeight(scaled.height.roundToInt()),
        )
    }

    private fun scaledSize(dstSize: Size): Size {
        val intrinsic = painter.intrinsicSize
        // A destination with a zero width or height is returned as it is instead of being scaled.
        if (intrinsic == Size.Unspecified || dstSize.width == 0f || dstSize.height == 0f) return dstSize
        val srcSize = Size(
            if (intrinsic.width.isFinite()) intrinsic.width else dstSize.width,
            if (intrinsic.height.isFinite()) intrinsic.height else dstSize.height,
        )
        return srcSize * contentScale.computeScaleFactor(srcSize, dstSize)
    }

    /**
     * This uses the same scaling as measure, applied to the final bounds, so the drawn image
     * matches the measured size when nothing else changed the size.
     */
    override fun ContentDrawScope.draw() {
        val scaled = scaledSize(size)
        val offset = alignment.align(
            IntSize(scaled.width.roundToInt(), scaled.height.roundToInt()),
            IntSize(size.width.roundToInt(), size.height.roundToInt()),
            layoutDirection,
        )
        translate(offset.x.toFloat(), offset.y.toFloat()) {
            with(painter) { draw(scaled, alpha) }
        }
        // This runs after the translate block, so the child content draws untranslated on top of
        // the painter.
        drawContent()
    }
}

/** Compose's node invalidation, in the form ContentPainterElement calls it (the node as an argument). */
fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()

fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
