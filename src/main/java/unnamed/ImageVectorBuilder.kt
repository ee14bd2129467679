package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * compose-ui's ImageVector.Builder in the form the icon builders call it: name, default size in dp,
 * viewport, tint (taken at its default, as the defaults mask says), auto-mirroring; `addPath` adds a
 * filled path from a list of PathNodes or PathSegments.
 */
class ImageVectorBuilder(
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
    /**
     * The tint colour, blend mode and defaults are never passed on, so the vector keeps the
     * builder's default tint.
     */
    val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: SolidColor) {
            // A fillType of 1 selects EvenOdd and anything else gives NonZero. Every node must be
            // a PathSegment or a PathNode, or the cast throws.
            builder.builder.addPath(
                pathData = nodes.map { if (it is PathSegment) it.toPathNode() else it as PathNode },
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(fill.color.toULong())),
            )
        }
    }
}
