package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The player screen's icons (written from their callers: PlayPauseIconRenderer, Nodes.renderIcon):
 * play is material-icons' PlayArrow; the skip icons, which material-icons-core lacks, are the
 * Material "replay" arrow and its mirror, drawn with material-icons' path builder, with the style
 * of the seconds drawn over them.
 */
object PlayIcons {
    /**
     * The play icon is the stock PlayArrow. Only the skip icons are drawn here.
     */
    @JvmStatic
    fun playIcon(): ImageVector = Icons.Filled.PlayArrow

    /** The seconds over a skip icon (TextStyle's constructor is not callable from Java). */
    @JvmField
    val secondsStyle = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Bold)

    /** A counter-clockwise circular arrow (skip back). */
    @JvmStatic
    val rewindIcon: ImageVector by lazy {
        // The coordinates are on materialIcon's 24-by-24 viewport. The path goes from (12,5) up to
        // (12,1), then to (7,6), then to (12,11), then to (12,7), which makes an arrowhead
        // pointing left. The path is built on first read.
        materialIcon(name = "Filled.Replay") {
            materialPath {
                moveTo(12f, 5f)
                verticalLineTo(1f)
                lineTo(7f, 6f)
                lineToRelative(5f, 5f)
                verticalLineTo(7f)
                // This is the inner arc of radius 6 around (12,13). It runs from (12,7) through
                // (18,13) and (12,19) to (6,13).
                curveToRelative(3.31f, 0f, 6f, 2.69f, 6f, 6f)
                reflectiveCurveToRelative(-2.69f, 6f, -6f, 6f)
                reflectiveCurveToRelative(-6f, -2.69f, -6f, -6f)
                horizontalLineTo(4f)
                // This outer arc has radius 8 and returns to (12,5), so the ring is 2 units thick.
                curveToRelative(0f, 4.42f, 3.58f, 8f, 8f, 8f)
                reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
                reflectiveCurveToRelative(-3.58f, -8f, -8f, -8f)
                close()
            }
        }
    }

    /** A clockwise circular arrow (skip forward): the replay arrow mirrored. */
    @JvmStatic
    val forwardIcon: ImageVector by lazy {
        materialIcon(name = "Filled.Forward") {
            materialPath {
                // Every x here is 24 minus the replay icon's x (7 becomes 17, 4 becomes 20), and
                // relative x steps change sign. The y values are unchanged.
                moveTo(12f, 5f)
                verticalLineTo(1f)
                lineTo(17f, 6f)
                lineToRelative(-5f, 5f)
                verticalLineTo(7f)
                curveToRelative(-3.31f, 0f, -6f, 2.69f, -6f, 6f)
                reflectiveCurveToRelative(2.69f, 6f, 6f, 6f)
                reflectiveCurveToRelative(6f, -2.69f, 6f, -6f)
                horizontalLineTo(20f)
                curveToRelative(0f, 4.42f, -3.58f, 8f, -8f, 8f)
                reflectiveCurveToRelative(-8f, -3.58f, -8f, -8f)
                reflectiveCurveToRelative(3.58f, -8f, 8f, -8f)
                close()
            }
        }
    }
}
