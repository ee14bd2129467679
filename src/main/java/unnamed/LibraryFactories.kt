/*
 * Static factories for Kotlin and Compose values: a lazy holder with a chosen thread-safety mode,
 * a clip entry carrying only an annotated string's plain text, and a border stroke from raw
 * numbers.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A renamed library helper: compose-foundation's BorderStroke(width dp, colour); `a` builds one. */
object LibraryFactories {
    /** Kotlin's lazy with its thread-safety mode (kotlin.lazy(mode, initializer)), as PropertyGetter builds its caller. */
    @JvmStatic
    fun M(mode: LazyThreadSafetyMode, initializer: Function0<Any?>): Lazy<Any?> = lazy(mode, initializer)

    /** compose-ui's clip entry of a text (AnnotatedString.toClipEntry): plain text on the platform clipboard. */
    @JvmStatic
    fun a0(text: androidx.compose.ui.text.AnnotatedString): androidx.compose.ui.platform.ClipEntry =
        androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText("", text.text))

    /**
     * width is read as dp; color is a packed Color value whose bits toULong keeps as they are.
     */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
