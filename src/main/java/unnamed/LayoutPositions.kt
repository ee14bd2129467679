package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph

/*
 * Layout and text calls that take an Offset, in the form the decompiled Java handles Offsets: as
 * their packed longs (x in the high 32 bits, y in the low 32 bits).
 */
object LayoutPositions {

  /**
   * [coordinates].localPositionOf([source], the Offset packed in [packed]), as its packed long.
   */
  @JvmStatic
  fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, packed: Long): Long =
    coordinates.localPositionOf(source, Offset(packed)).packedValue

  /** The character offset of [paragraph] at the position packed in [packed]. */
  @JvmStatic
  fun offsetForPosition(paragraph: MultiParagraph, packed: Long): Int =
    paragraph.getOffsetForPosition(Offset(packed))
}
