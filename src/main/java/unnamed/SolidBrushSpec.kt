/*
 * Builds a solid-colour Brush once, from a colour given as a packed long.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** compose-ui-graphics' SolidColor brush under the files' name; `brush` is the served one. */
class SolidBrushSpec(color: Long) {
    /**
     * toULong keeps the bits unchanged, so the long is read as Color's packed value.
     */
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
