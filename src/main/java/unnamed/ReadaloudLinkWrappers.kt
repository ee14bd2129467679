package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/*
 * Compose values under the type names that ReadaloudUtils' readaloud link screen declares, each
 * handing on to the served one it wraps (as PlayerScreenWrappers.kt does for the player).
 */

/** foundation-layout's Row measure policy under the name its callers give it. */
class RowPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy

/** foundation-layout's Arrangement.Horizontal under the name its callers give it. */
class HorizontalArrangement(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

/** compose-ui's ColorPainter (fills its bounds with one colour), the colour given as Compose's packed long. */
class ColorPainter(color: Long) : Painter() {
    /**
     * Reading the long as unsigned keeps all 64 bits. This undoes SchemeColors' value.toLong(), so
     * a colour survives the round trip unchanged.
     */
    private val color = Color(color.toULong())

    /**
     * With no intrinsic size, the painter fills whatever bounds it is drawn in.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        drawRect(color)
    }
}

/** material3's ColorScheme roles that its callers read, as Compose's packed colour longs. */
class SchemeColors(scheme: ColorScheme) {
    /**
     * The colours are read once, when the object is built. A later change of scheme needs a new
     * SchemeColors.
     */
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
}
