package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/*
 * Renamed TextStyle helpers (androidx.compose.ui.text.TextStyle) in the form the decompiled Java
 * calls them: Color and TextUnit values travel as their packed longs, which only Kotlin can turn
 * back into the value classes that TextStyle's members take and return.
 */
object TextStyleHelpers {

  /** The style's font size (spanStyle.fontSize), as its packed long (PositionUpdater). */
  @JvmStatic
  @JvmName("fontSize")
  fun fontSize(style: TextStyle): TextUnit = style.fontSize

  /**
   * The shrunk form of TextStyle.copy's defaults method (copy$default): the style, seven of
   * copy's parameters and the mask whose set bits keep the style's own value. The mask bits follow
   * copy's full parameter list: bit 0 color, bit 1 fontSize, bit 5 fontFamily (the slot that
   * SettingsScreen fills with a font family). The callers so far set every other bit, so the
   * remaining slots (`slot3`, `slot6`, `slot7`, `slot8`) are never read; which of copy's
   * parameters they stand for is not known yet, and a mask that clears one of those bits is
   * refused rather than mapped by guess. (PositionUpdater: fontSize, mask 0xfffffd.)
   */
  @JvmStatic
  @JvmName("copy")
  fun copy(
      style: TextStyle,
      color: Color,
      fontSize: TextUnit,
      slot3: Any?,
      fontFamily: Any?,
      slot6: Long,
      slot7: Long,
      slot8: Any?,
      mask: Int,
  ): TextStyle {
    // Every unmapped bit must be set. 0xfffffd, with only fontSize cleared, passes; clearing bit
    // 3, or setting any bit above 23, throws IllegalArgumentException.
    require(mask or MAPPED_BITS == ALL_BITS) {
      "TextStyle copy mask 0x" + Integer.toHexString(mask) + " sets a parameter whose slot is not mapped"
    }
    return style.copy(
        color = if (mask and COLOR_BIT != 0) style.color else color,
        fontSize = if (mask and FONT_SIZE_BIT != 0) style.fontSize else fontSize,
        fontFamily = if (mask and FONT_FAMILY_BIT != 0) style.fontFamily else fontFamily as FontFamily?,
    )
  }

  private const val COLOR_BIT = 1
  private const val FONT_SIZE_BIT = 1 shl 1
  private const val FONT_FAMILY_BIT = 1 shl 5
  private const val MAPPED_BITS = COLOR_BIT or FONT_SIZE_BIT or FONT_FAMILY_BIT
  /** copy has 24 parameters. */
  private const val ALL_BITS = 0xffffff
}
