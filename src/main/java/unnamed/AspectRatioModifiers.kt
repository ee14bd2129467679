/*
 * Gives Java callers two static entry points. One returns the filled up-arrow icon; the other
 * applies Modifier.aspectRatio with the ratio and the height-first flag passed straight through.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A renamed library helper: compose-foundation's AspectRatioKt; `e` is `Modifier.aspectRatio`, `E`
 * material-icons' Icons.Filled.KeyboardArrowUp.
 */
object AspectRatioModifiers {
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.KeyboardArrowUp

    @JvmStatic
    fun e(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}
