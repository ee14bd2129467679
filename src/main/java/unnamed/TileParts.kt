package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * Written from TileDrawLambda's fields (the first commit holds no file of them): a tile's shape,
 * the width of its border, and its three colours for each direction of the layout.
 */

/** A tile's shape. */
class TileShape(@JvmField val shape: Shape)

/** A tile's border: its width in Dp. */
class TileBrush(@JvmField val width: Float)

/** The tile's colours (packed) by direction: forward, reversed, and reversed in a vertical layout; first the container, second the content, third the border. */
class TileOffsets(
    @JvmField val forwardFirst: Long,
    @JvmField val forwardSecond: Long,
    @JvmField val forwardThird: Long,
    @JvmField val reverseFirst: Long,
    @JvmField val reverseSecond: Long,
    @JvmField val reverseThird: Long,
    @JvmField val verticalFirst: Long,
    @JvmField val verticalSecond: Long,
    @JvmField val verticalThird: Long,
)

/** Border strokes for Java callers (BorderStroke's factory carries a value class). */
object TileBorders {
    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
