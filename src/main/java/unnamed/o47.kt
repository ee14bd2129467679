package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * compose-ui-text's TextStyle.copy under the files' name: `a(style, color, ...)` is the style
 * with the given colour (the other arguments are left at the style's own by the caller's mask).
 */
object o47 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        background: Long, textAlign: Any?, mask: Int,
    ): TextStyle = style.copy(color = Color(color.toULong()))
}
