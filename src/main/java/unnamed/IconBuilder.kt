package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * compose-ui's ImageVector.Builder as ReadAloudUi builds its skip-next icon (the compiled call's
 * arguments: name, default size, viewport, tint, blend mode, auto-mirror and the default mask);
 * addPath hands the path nodes on with the brush's color.
 */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(iconBuilder: IconBuilder, nodes: List<*>, fillType: Int, brush: SolidBrush) {
            @Suppress("UNCHECKED_CAST")
            iconBuilder.builder.addPath(
                pathData = nodes as List<androidx.compose.ui.graphics.vector.PathNode>,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColor(Color(brush.color.toULong())),
            )
        }
    }
}
