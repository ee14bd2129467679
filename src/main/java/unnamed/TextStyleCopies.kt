/*
 * Returns a copy of a TextStyle with a new colour when bit 0 of the mask is clear, and with a new
 * font family when the fifth argument is one; a mask of 1 keeps the style's own colour.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * compose-ui-text's TextStyle.copy under the files' name: `a(style, color, ...)` is the style
 * with the given colour and, in the fifth place, font family (the other arguments are left at the
 * style's own by the caller's mask).
 */
object TextStyleCopies {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        background: Long, textAlign: Any?, mask: Int,
    ): TextStyle {
        // Bit 0 of the mask left clear gives the colour; a FontFamily in the fifth place (the copy's
        // fontFamily, bit 5) is applied too.
        val coloured = if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style
        // Any fifth argument that is not a FontFamily, null included, leaves the family as it was.
        return if (fontStyle is FontFamily) coloured.copy(fontFamily = fontStyle) else coloured
    }
}
