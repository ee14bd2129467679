@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/*
 * Written from HorizontalScrollLayoutModifier's calls (foundation's single-line text field scroller,
 * a layout modifier whose measure Java can neither call nor implement: its name is mangled): a
 * layout modifier Java can implement, with its scope, child and result, its adapter to compose-ui's
 * LayoutModifier, the field's transformed text, and the placement that scrolls the cursor into view.
 */

/** A layout modifier in a form Java can implement: measures its child under packed constraints. */
interface MeasuringModifier {
    /**
     * The constraints come as the packed Long that Constraints holds.
     */
    fun measure(scope: MeasuringScope, measurable: MeasurableChild, constraints: Long): MeasureOutcome
}

/** compose-ui's LayoutModifier over a [MeasuringModifier]. */
class MeasuringLayout(private val modifier: MeasuringModifier) : LayoutModifier {
    /**
     * .result unwraps the outcome that the modifier built with MeasuringScope.create.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        modifier.measure(MeasuringScope(this), MeasurableChild(measurable), constraints.packed()).result

    /**
     * Equality goes by the wrapped modifier, so an equal modifier in a new chain compares equal.
     */
    override fun equals(other: Any?): Boolean = other is MeasuringLayout && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()
}

/** Wraps this layout modifier for a modifier chain. */
fun MeasuringModifier.asModifier(): Modifier = MeasuringLayout(this)

/** The measure scope a [MeasuringModifier] reports its size in. */
class MeasuringScope(@JvmField val scope: MeasureScope) {
    val layoutDirection: LayoutDirection get() = scope.layoutDirection

    @Suppress("UNCHECKED_CAST")
    fun create(width: Int, height: Int, lines: Map<*, *>, placement: Function1<*, *>): MeasureOutcome =
        MeasureOutcome(scope.layout(width, height, lines as Map<AlignmentLine, Int>, placement as Placeable.PlacementScope.() -> Unit))
}

/** The child a [MeasuringModifier] measures. */
class MeasurableChild(private val measurable: Measurable) {
    fun intrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    /**
     * The child is measured under the constraints unpacked from the Long.
     */
    fun measure(constraints: Long): PlacedChild = PlacedChild(measurable.measure(constraintsOf(constraints)))
}

/** A measured child: its size, and the placeable that places it. */
class PlacedChild(@JvmField val placeable: Placeable) {
    /**
     * The size is captured once, when the child is wrapped.
     */
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}

/** A measured layout's result. */
class MeasureOutcome(@JvmField val result: MeasureResult)

/** No alignment lines. */
object EmptyAlignmentLines {
    @JvmField
    val INSTANCE: Map<AlignmentLine, Int> = emptyMap()
}

/** A text field's visual transformation result: the shown text and its offset mapping. */
data class TransformedTextInfo(@JvmField val transformed: TransformedText)

/**
 * The scroller's placement: finds the cursor's rectangle in the laid-out text, has the scroller
 * position bring it into the [width] shown, and places the child moved back by the scroll offset.
 */
class ScrollPlacementLambda(
    private val modifier: HorizontalScrollLayoutModifier,
    private val scope: MeasuringScope,
    private val child: PlacedChild,
    private val width: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        val rtl = scope.layoutDirection == LayoutDirection.Rtl
        val layout = (modifier.textLayoutResultProvider.invoke() as TextLayoutResultProxy?)?.value
        // The cursor is 2 dp wide. At density 2.0 that is 4 px.
        val thickness = with(scope.scope) { 2.dp.toPx() }
        val cursor = layout?.let {
            val offset = modifier.transformedText.transformed.offsetMapping.originalToTransformed(modifier.cursorOffset)
            // The transformed offset is clamped to the text's length, so an offset past the end
            // gives the last position instead of throwing.
            it.getCursorRect(offset.coerceIn(0, it.layoutInput.text.length))
        } ?: Rect.Zero
        // RTL mirrors the rectangle. Example: child width 500, cursor.left 100 and thickness 4
        // give a left of 396.
        val left = if (rtl) child.width - cursor.left - thickness else cursor.left
        // width is the space shown and child.width is the full text, which is what the scroll is
        // bounded by.
        modifier.scrollerPosition.updateScroll(Orientation.Horizontal, Rect(left, cursor.top, left + thickness, cursor.bottom), width, child.width)
        // The offset is rounded and negated, so a larger scroll moves the text further toward the
        // start.
        with(placement) { child.placeable.placeRelative(-modifier.scrollerPosition.offsetValue.floatValue.roundToInt(), 0) }
    }
}

/**
 * The order is min width, max width, min height, max height. constraintsOf must read back the same
 * packing.
 */
private fun Constraints.packed(): Long = ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight)

/**
 * The Long is read as Constraints' own packed value, so ConstraintsFactory.create must pack the
 * same way.
 */
private fun constraintsOf(packed: Long): Constraints = Constraints(packed)
