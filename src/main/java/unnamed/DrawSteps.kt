package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Steps of the library screen's lambdas whose library members carry hyphens in Java:
 * ColorDrawLambda's drawing (a fill, or a 1 dp underline), EffectLambda's focus request and
 * RowAction's page sent to a channel.
 */
internal object DrawSteps {
    @JvmStatic
    fun draw(scope: DrawScope, color: Long, underline: Boolean) {
        // The long is the packed Color value, reinterpreted as unsigned bit for bit.
        val c = Color(color.toULong())
        with(scope) {
            if (underline) {
                // 1 dp in pixels, e.g. 3 px at density 3.
                val stroke = 1f * density
                // Centred half a stroke above the bottom so the whole line stays inside the
                // bounds.
                drawLine(c, Offset(0f, size.height - stroke / 2), Offset(size.width, size.height - stroke / 2), stroke)
            } else {
                drawRect(c)
            }
        }
    }

    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }

    @JvmStatic
    fun sendPage(channel: SendChannel<Int>, page: Int) {
        // trySend never suspends and its result is dropped, so a full or closed channel loses the
        // page.
        channel.trySend(page)
    }
}
