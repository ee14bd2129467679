/*
 * Static helpers that join two or three strings, and that provide a packed colour long to a colour
 * composition local.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/**
 * Renamed library helpers under the files' name `StringConcats`: Kotlin's string concatenations (`e` two
 * parts, `w` three) and compose-runtime's `provides` for a colour local (a packed colour long).
 */
object StringConcats {
    @JvmStatic
    fun e(first: String, second: String): String = first + second

    @JvmStatic
    fun w(first: String, second: String, third: String): String = first + second + third

    /**
     * The long's bits become the Color's packed value unchanged.
     */
    @JvmStatic
    fun c(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
