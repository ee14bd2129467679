package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * compose-ui's vector-icon building (ImageVector.Builder, PathBuilder, addPath) under the names
 * NavContentLambda builds its toolbar icons with, as material-icons' materialIcon does: each icon
 * is filled black (tinted when drawn), non-zero fill by default.
 */

/** A built icon (an ImageVector) as the toolbar's caches hold it. */
class VectorIcon(@JvmField val image: ImageVector)

/**
 * ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror); mask says which of the last three were left to their
 * defaults (96: tint colour and blend mode).
 */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        autoMirror = autoMirror,
    )

    /**
     * Each call builds a new ImageVector from the paths added so far, so build once and keep the
     * result.
     */
    fun build(): VectorIcon = VectorIcon(builder.build())

    companion object {
        /** addPath(nodes, fill type (0 non-zero, 1 even-odd), fill). */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill) {
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColor(Color(fill.value.toULong())),
            )
        }
    }
}

/**
 * compose-ui's PathBuilder (the path commands of an icon): nodes is the list the commands add to.
 * The constructor's arguments are the compiled default-argument form of its caller and change
 * nothing.
 */
class PathCommands(capacity: Int, flag: Boolean) {
    /**
     * Commands are only recorded here. addPath reads them as PathNodes after the last command.
     */
    private val path = PathBuilder()

    @JvmField
    val nodes: List<PathNode> = path.nodes

    /**
     * Relative commands are offsets from the current point: moveTo(2, 2) then lineToRelative(3, 0)
     * ends at (5, 2).
     */
    fun moveTo(x: Float, y: Float) { path.moveTo(x, y) }
    fun moveToRelative(dx: Float, dy: Float) { path.moveToRelative(dx, dy) }
    fun lineTo(x: Float, y: Float) { path.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun horizontalLineTo(x: Float) { path.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { path.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { path.verticalLineTo(y) }
    fun verticalLineToRelative(dy: Float) { path.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }
    /**
     * The ellipse radii and its rotation theta in degrees shape the arc. The two flags pick which
     * of the four possible arcs reaches (x1, y1).
     */
    fun arcTo(
        horizontalEllipseRadius: Float,
        verticalEllipseRadius: Float,
        theta: Float,
        isMoreThanHalf: Boolean,
        isPositiveArc: Boolean,
        x1: Float,
        y1: Float,
    ) { path.arcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1) }
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx1: Float, dy1: Float) {
        path.arcToRelative(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1)
    }
    /**
     * This ends the subpath at its start point, and the next relative command starts from there.
     */
    fun close() { path.close() }
}

/** The default path fill type (PathFillType.NonZero, 0). */
object PathDefaults {
    @JvmField
    val fillType: Int = 0
}

/** The fill of material icons: black, tinted when drawn. */
object IconColors {
    @JvmField
    val defaultFill: Long = Color.Black.value.toLong()
}
