/*
 * A Painter that fills its whole drawing area with one colour, given as a packed long.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** compose-ui-graphics' ColorPainter under the files' name: paints its bounds in one colour. */
class SolidColorPainter(color: Long) : Painter() {
    private val color = Color(color.toULong())

    /**
     * An unspecified intrinsic size lets the painter take whatever bounds the layout gives it.
     */
    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        // The rectangle covers the full draw size, because no offset or size is passed.
        drawRect(color)
    }
}
