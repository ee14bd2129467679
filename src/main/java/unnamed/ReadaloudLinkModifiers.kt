/*
 * Exposes Compose modifier steps as static calls that take colours as packed longs, whose bits
 * become Compose's ULong colour value. clip, border and clickable wrap their result in UiModifier,
 * while background and drawBehind return a plain Modifier. Each call chains onto the modifier it
 * is given, so the order of calls is the order of the steps.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** compose-ui's and foundation's modifier steps under the names ReadaloudUtils calls, colours as Compose's packed longs. */
object ModifierShapes {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): UiModifier = UiModifier(modifier.clip(shape))

    /**
     * The width is read as dp, so 1f draws a 1.dp border in the shape's outline.
     */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        UiModifier(modifier.border(width.dp, Color(color.toULong()), shape))

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClick) (label and role left at their defaults). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: Runnable): UiModifier =
        UiModifier(modifier.clickable(enabled = enabled) { onClick.run() })
}

/** compose-ui's Modifier.drawBehind. */
object DrawModifiers {
    /**
     * Hands the DrawScope to onDraw as an ordinary argument, so a caller without receiver lambdas
     * can still draw.
     */
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind { onDraw(this) }
}

