/*
 * Supplies one filled vector icon, built from a single path on the first e0 call and returned as
 * that same instance afterwards.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes

/**
 * A renamed library helper: `e0` is material-icons-extended's `Icons.Filled.Book` (a closed book
 * with a bookmark ribbon), drawn beside the app's name; material-icons-core lacks it, so its path
 * is drawn here.
 */
object BookIcon {
    /**
     * by lazy runs the builder once in Kotlin's default synchronized mode, so concurrent first
     * calls still share one ImageVector.
     */
    private val book: ImageVector by lazy {
        materialIcon(name = "Filled.Book") {
            addPath(
                addPathNodes("M18,2H6c-1.1,0 -2,0.9 -2,2v16c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V4c0,-1.1 -0.9,-2 -2,-2zM6,4h5v8l-2.5,-1.5L6,12V4z"),
                fill = SolidColor(Color.Black),
            )
        }
    }

    @JvmStatic
    fun e0(): ImageVector = book
}
