package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints as UnitConstraints
import androidx.compose.ui.unit.constrain

/** The intrinsic measure scope as IntrinsicNode hands it to its subclasses. */
interface IntrinsicScope : IntrinsicMeasureScope

/**
 * Stand-in for foundation's internal IntrinsicSizeModifier, the base that IntrinsicHeightNode
 * extends, in the copy's shape: the subclass gives the content constraints as a packed long
 * (calculateConstraints) and whether the incoming constraints are only a wish (flexible: then the
 * content constraints are fitted into them); the intrinsic queries hand on to the child unless the
 * subclass answers them. value is the int the subclasses pass up (kept, not read).
 */
abstract class IntrinsicNode(val value: Int) : Modifier.Node(), LayoutModifierNode {
    abstract fun calculateConstraints(measurable: Measurable, constraints: Long): Long

    abstract val flexible: Boolean

    open fun minIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, height: Int): Int =
        measurable.minIntrinsicWidth(height)

    open fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, height: Int): Int =
        measurable.maxIntrinsicWidth(height)

    open fun minIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, width: Int): Int =
        measurable.minIntrinsicHeight(width)

    open fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, width: Int): Int =
        measurable.maxIntrinsicHeight(width)

    override fun MeasureScope.measure(measurable: Measurable, constraints: UnitConstraints): MeasureResult {
        // Packs the incoming bounds into the long form that calculateConstraints takes.
        val packed = ConstraintsFactory.create(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)
        var content = UnitConstraints(calculateConstraints(measurable, packed))
        // When flexible, the content constraints are clamped into the incoming ones, so the child
        // never gets bounds outside what the parent allows. Otherwise they are used as calculated.
        if (flexible) content = constraints.constrain(content)
        val placeable = measurable.measure(content)
        // Reports the child's own size and places it at the start edge, which placeRelative
        // mirrors in right-to-left layouts.
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    private fun IntrinsicMeasureScope.scope(): IntrinsicScope {
        val outer = this
        // Wraps the receiver by delegation so subclasses get it as an IntrinsicScope, with its
        // density and layout direction unchanged.
        return object : IntrinsicScope, IntrinsicMeasureScope by outer {}
    }

    /**
     * The cast throws ClassCastException unless the measurable given for an intrinsic query is
     * also a Measurable.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(scope(), measurable as Measurable, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(scope(), measurable as Measurable, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(scope(), measurable as Measurable, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(scope(), measurable as Measurable, width)
}

/** Compose's Constraints value class held as its packed long, with the member IntrinsicHeightNode reads. */
object ConstraintValues {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = UnitConstraints(constraints).maxWidth

    /** maxWidth under its getter's name (HorizontalScrollLayoutModifier). */
    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = UnitConstraints(constraints).maxWidth

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = UnitConstraints(constraints).maxHeight

    /** Constraints.copy's defaults method: each set bit of [mask] keeps that bound of [constraints] (min width, max width, min height, max height). */
    @JvmStatic
    fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, constraints: Long): Long {
        val c = UnitConstraints(constraints)
        return ConstraintsFactory.create(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        )
    }
}
