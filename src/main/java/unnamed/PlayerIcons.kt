package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The player's chapter icons (written from their caller, IconLambda kinds 13 and 14): previous is
 * material-icons' SkipPrevious (ip4.j); next is SkipNext (a triangle pointing right and a bar),
 * which material-icons-core lacks, drawn with material-icons' path builder.
 */
object PlayerIcons {
    /**
     * On the 24-unit viewport this draws a triangle (6,6), (14.5,12), (6,18) and a 2-unit bar from
     * x 16 to 18, y 6 to 18. It is built on first use.
     */
    private val skipNext: ImageVector by lazy {
        materialIcon(name = "Filled.SkipNext") {
            materialPath {
                moveTo(6f, 18f)
                lineToRelative(8.5f, -6f)
                lineTo(6f, 6f)
                verticalLineToRelative(12f)
                close()
                moveTo(16f, 6f)
                verticalLineToRelative(12f)
                horizontalLineToRelative(2f)
                verticalLineTo(6f)
                horizontalLineToRelative(-2f)
                close()
            }
        }
    }

    @JvmStatic
    fun previous(): ImageVector = ip4.j()

    /**
     * The same ImageVector instance is returned every time after the first build.
     */
    @JvmStatic
    fun next(): ImageVector = skipNext
}
