package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** A renamed library helper: compose-foundation's AspectRatioKt; `e` is `Modifier.aspectRatio`. */
object ah7 {
    @JvmStatic
    fun e(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}
