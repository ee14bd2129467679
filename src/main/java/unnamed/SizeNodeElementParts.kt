@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/*
 * Written from SizeNodeElement's calls (foundation's text-field minimum size: a field is at least
 * as large as a default text in its style; the library keeps that state internal): the node, its
 * minimum-size state, and the layout, style and local steps the element calls.
 */

/** A text field's minimum size: the size of the default text in the style, for a density and font resolver. */
class MinSizeState(private val density: Density, private val fontFamilyResolver: FontFamily.Resolver, private var style: TextStyle) {
    /**
     * Computed at construction, so a state exists only once density and resolver are known.
     */
    var minSize: IntSize = computeSizeForDefaultText(style, density, fontFamilyResolver)
        private set

    fun update(shape: TextStyle) {
        // Recomputes only when the style differs by equality; an equal style keeps the stored
        // size.
        if (shape != style) {
            style = shape
            minSize = computeSizeForDefaultText(style, density, fontFamilyResolver)
        }
    }
}

/** Lays its child out at least at the minimum size of the text style (within the constraints). */
class SizeNode(var style: TextStyle) : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    private var fontFamilyResolver: FontFamily.Resolver? = null

    /** Null until the node is attached. */
    var minSizeState: MinSizeState? = null

    /** Takes the resolved style and the font resolver the size is computed with. */
    fun configure(resolved: TextStyle, resolver: Any?) {
        style = resolved
        // The cast lets a null resolver through but throws for any other type.
        fontFamilyResolver = resolver as FontFamily.Resolver?
    }

    override fun onAttach() {
        // Locals and layout direction can be read only once attached, so the state is built here
        // rather than at construction.
        val resolver = FutureUtils.currentValue(this, NodeLocals.valueKey) as FontFamily.Resolver
        // The style is resolved first, so the minimum size uses the resolved style.
        configure(resolveDefaults(style, requireLayoutDirection()), resolver)
        // Replaces any earlier state, so a reattached node picks up the current density and
        // resolver.
        minSizeState = MinSizeState(requireDensity(), resolver, style)
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Before attach there is no state, so no minimum applies.
        val minSize = minSizeState?.minSize ?: IntSize.Zero
        // The minimum is clamped into the incoming bounds, so the parent's constraints always
        // hold. E.g. a minimum width 120 with constraints 0..100 gives minWidth 100.
        val childConstraints = constraints.copy(
            minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
            minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight),
        )
        val placeable = measurable.measure(childConstraints)
        // The node takes the child's measured size and places it at the origin.
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}

/** The layout facts of a node as the element reads them: its layout direction. */
object NodeLayouts {
    class Info(@JvmField val settings: LayoutDirection)

    @JvmStatic
    fun layoutOf(node: DelegatableNode): Info = Info(node.requireLayoutDirection())
}

/** A text style with its defaults filled in for a layout direction. */
object TextStyleDefaults {
    @JvmStatic
    fun resolve(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}

/** The composition local the node reads: the font resolver. */
object NodeLocals {
    @JvmField
    val valueKey = LocalFontFamilyResolver
}

/** The measurement invalidation the element asks for. */
object SizeNodeInvalidation {
    @JvmStatic
    fun invalidate(node: LayoutModifierNode) = node.invalidateMeasurement()
}
