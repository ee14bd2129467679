/*
 * Provides a filled skip-next vector icon. It is built from path data on first use, and every
 * later call returns the same ImageVector.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes

/**
 * A renamed library helper: `l` is material-icons-extended's `Icons.Filled.SkipNext` (a triangle
 * pointing right and a bar; material-icons-core lacks it, so its path is drawn here).
 */
object SkipNextIcon {
    /**
     * lazy builds the vector once, with synchronization, and shares that one instance between all
     * callers.
     */
    private val skipNext: ImageVector by lazy {
        materialIcon(name = "Filled.SkipNext") {
            // The path is filled with solid black.
            addPath(addPathNodes("M6,18l8.5,-6L6,6v12zM16,6v12h2V6h-2z"), fill = SolidColor(Color.Black))
        }
    }

    @JvmStatic
    fun l(): ImageVector = skipNext
}
