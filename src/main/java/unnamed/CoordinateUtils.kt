package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The position of the second layout's origin in the first layout's coordinates
 * (LayoutCoordinates.localPositionOf), packed as Compose packs an Offset.
 */
object CoordinateUtils {
    @JvmStatic
    fun offsetBetween(first: LayoutCoordinates, second: LayoutCoordinates): Long {
        val offset = first.localPositionOf(second, Offset.Zero)
        // x's float bits go in the high 32 bits and y's in the low 32; the mask stops a
        // sign-extended y from spilling into x. Example: (1f, 2f) packs to 0x3F80000040000000.
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
