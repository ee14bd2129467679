/*
 * Maps an int to a compose TextAlign. Values 1 to 4 and 6 pick their own alignment, and every
 * other value, 5 included, gives Start, so null never comes back.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign

/** compose-ui-text's TextAlign by its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
object TextAligns {
    @JvmStatic
    @JvmName("a")
    fun a(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
}
