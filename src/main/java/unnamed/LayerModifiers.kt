package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** compose's clip and a vertical gradient background, as ContentRenderer's layer takes them (colours as packed longs). */
object LayerModifiers {
    @JvmStatic
    fun layer(shape: ShapeSpec, startColor: Long, endColor: Long): Modifier =
        Modifier.clip(shape.shape).background(Brush.verticalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong()))))
}
