package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/**
 * Stand-in for foundation's package-private PaddingNode in the shape PaddingElement builds it (made
 * empty, then given its four sides in dp): measures the child in the space left by the padding and
 * places it at start/top, mirrored in right-to-left layouts while rtlAware.
 */
class PaddingNode : Modifier.Node(), LayoutModifierNode {
    var start: Float = 0f
    var top: Float = 0f
    var end: Float = 0f
    var bottom: Float = 0f
    var rtlAware: Boolean = true

    override fun MeasureScope.measure(measurable: Measurable, constraints: androidx.compose.ui.unit.Constraints): MeasureResult {
        // Each side is rounded to pixels on its own, so this sum matches the offsets that
        // placement uses.
        val horizontal = start.dp.roundToPx() + end.dp.roundToPx()
        val vertical = top.dp.roundToPx() + bottom.dp.roundToPx()
        // Shrinks the constraints by the padding, never below zero: too much padding leaves the
        // child a zero size.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        // The size is coerced back into the incoming constraints, so the node may report less than
        // child plus padding.
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            // placeRelative mirrors x in right-to-left layouts; place never mirrors.
            if (rtlAware) {
                placeable.placeRelative(start.dp.roundToPx(), top.dp.roundToPx())
            } else {
                placeable.place(start.dp.roundToPx(), top.dp.roundToPx())
            }
        }
    }
}
