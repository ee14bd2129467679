package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.layout.offset

/*
 * Parts that ScreenLambda2 names, written from its cases: the layout pieces of its panels (a row's
 * measure policy, a spaced arrangement) and the window's focus as its selection overlay reads it.
 */

/** A row's measure policy (foundation's rowMeasurePolicy) under the name RowLayouts.measure gives it. */
class RowLayout(policy: MeasurePolicy) : MeasurePolicy by policy

/**
 * foundation's Arrangement.spacedBy(space) with its children aligned as [align] says: centered in a
 * row and in a column (the sleep timer panel's kind 3, the only one its callers make).
 */
class Spacing(private val space: Float, private val align: Checks) : Arrangement.HorizontalOrVertical {
    /**
     * For example, space 8f reports 8.dp.
     */
    override val spacing get() = space.dp

    /**
     * align is not read. Both forms always centre the children as a group with the given gap, and
     * the horizontal one follows the layout direction.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(Arrangement.spacedBy(space.dp, Alignment.CenterHorizontally)) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    /**
     * The vertical form centres the group within the column height.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(Arrangement.spacedBy(space.dp, Alignment.CenterVertically)) { arrange(totalSize, sizes, outPositions) }
}

/** A text field's state as the selection overlay reads it: whether the field is active (focused). */
class FieldState {
    /**
     * Nothing here sets this to true, so isActive returns false.
     */
    private var active = false

    fun isActive(): Boolean = active
}

/** The source of a lazy host's prefetches (kind 2's first slot); null when it prefetches nothing. */
open class PrefetchSource

/** The window's information as the selection overlay reads it. */
interface WindowInfo

/** compose-ui's WindowInfo of the window, with [focused] whether the window has focus, as a state. */
class WindowInfoImpl(info: androidx.compose.ui.platform.WindowInfo) : WindowInfo {
    @JvmField
    val focused: State<Boolean> = derivedStateOf { info.isWindowFocused }
}

/** Draws the selection overlay: the selection colour, translucent, behind the field while the holder is flagged. */
class OverlayLambda(
    private val holder: FlagHolder,
    private val mapper: OffsetMapper,
    private val value: EditorValue,
    private val fieldState: FieldState,
    private val color: ColorSpec,
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        // Only holder.flag is read, on each draw. mapper, value and fieldState are not read.
        if (holder.flag) {
            // The rectangle covers the whole draw area at 40 percent opacity.
            scope.drawRect(androidx.compose.ui.graphics.Color(color.value.toULong()), alpha = 0.4f)
        }
    }
}

/** The overlay's draw step attached behind a modifier (compose-ui's drawBehind). */
object OverlayModifiers {
    @JvmStatic
    fun attach(modifier: androidx.compose.ui.Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit): unnamed.Alignment =
        unnamed.Alignment.of(modifier.drawBehind(onDraw))
}

/** A lazy host's prefetch source as a modifier element, so the host's modifier carries it. */
class ModifierArg(@JvmField val source: PrefetchSource) : androidx.compose.ui.Modifier.Element

/** The items a lazy host lays out: it measures and places them in the given constraints. */
fun interface PageList {
    fun measure(scope: androidx.compose.ui.layout.SubcomposeMeasureScope, constraints: androidx.compose.ui.unit.Constraints): androidx.compose.ui.layout.MeasureResult
}

/** The helpers of ScreenLambda2 whose library calls take inline-class arguments. */
object ScreenLayouts {
    /** A lazy host's measure step (ActionLambda kind 20): the pages measure themselves in the constraints. */
    @JvmStatic
    fun measure(scope: Any?, constraints: Any?, pages: PageList): androidx.compose.ui.layout.MeasureResult =
        pages.measure(scope as androidx.compose.ui.layout.SubcomposeMeasureScope, constraints as androidx.compose.ui.unit.Constraints)

    /** compose-foundation's Modifier.offset(x, y) in dp. */
    @JvmStatic
    fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float): unnamed.Alignment =
        unnamed.Alignment.of(modifier.offset(x.dp, y.dp))
}
