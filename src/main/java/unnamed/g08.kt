package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A renamed library helper: compose-foundation's BackgroundKt; `n` is `Modifier.background(color, shape)`. */
object g08 {
    @JvmStatic
    fun n(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
