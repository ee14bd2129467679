package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The player screen's skip icons, written from their caller (PlayPauseIconRenderer kinds 0 and 1)
 * in the compiled-composable form that it calls: `renderIcon(seconds, changed, composer, forward)`
 * draws the circular arrow (Icon, kw2) with the number of seconds (Text, s37) over its centre; the
 * icon button around it centres both.
 */
object Nodes {
    private val secondsStyle = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Bold)

    @JvmStatic
    fun renderIcon(seconds: Int, changed: Int, composer: Composer, forward: Boolean) {
        val icon = if (forward) PlayIcons.forwardIcon else PlayIcons.rewindIcon
        val description = if (forward) "Skip forward $seconds seconds" else "Rewind $seconds seconds"
        // The tint is the content colour (defaults bit 8), as the icon button gives it.
        kw2.a(icon, description, cl6.j(Modifier, 32f), 0L, composer, 0, 8)
        // Only the text and its style are given (defaults bits 1 to 16).
        s37.b(seconds.toString(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondsStyle, composer, 0, 0, 0x1FFFE)
    }
}
