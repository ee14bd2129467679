package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Stand-in for material3's private ThumbNode (the Switch thumb that ThumbElement builds): measures
 * the thumb, records its first size and offset (NaN until then), and afterwards follows the size
 * and offset animatables that the element creates from those first values.
 */
class ThumbNode : Modifier.Node(), LayoutModifierNode {
    lateinit var interactionSource: InteractionSource
    var checked: Boolean = false
    lateinit var animationSpec: Spec
    /**
     * NaN marks a value not yet recorded.
     */
    var initialOffset: Float = Float.NaN
    var initialSize: Float = Float.NaN
    var sizeAnim: Animatable<Float, AnimationVector1D>? = null
    var offsetAnim: Animatable<Float, AnimationVector1D>? = null

    /**
     * Property changes do not re-measure on their own; ThumbUtils.invalidateMeasurement must be
     * called.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Once the size animation exists, the thumb is measured as a fixed square of its rounded
        // value.
        val size = sizeAnim?.value?.roundToInt()
        val placeable = measurable.measure(if (size != null) Constraints.fixed(size, size) else constraints)
        // The offset is 0 until the offset animatable exists.
        val offset = offsetAnim?.value ?: 0f
        // Only the first measure records the size and offset; later passes leave them.
        if (initialSize.isNaN()) initialSize = placeable.width.toFloat()
        if (initialOffset.isNaN()) initialOffset = offset
        return layout(placeable.width, placeable.height) {
            // placeRelative mirrors the offset in right-to-left layouts.
            placeable.placeRelative(offset.roundToInt(), 0)
        }
    }
}

/** The layout step that ThumbElement calls on the node when checked changes. */
object ThumbUtils {
    @JvmStatic
    fun invalidateMeasurement(node: ThumbNode) = node.invalidateMeasurement()
}
