package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/*
 * Compose text values under the names that LambdaDispatcher's restore lambdas (Compose's text
 * savers) use, where a value is handed on as its packed form: Color as its ULong, Offset and
 * TextUnit as their long.
 */

/** Color.Unspecified's packed value. */
val Color.Companion.unspecified: ULong get() = Color.Unspecified.value

/** TextUnit's packed long (private to Compose), read through its box. */
val TextUnit.packedValue: Long get() = TextValues.packed(this)

/** An ARGB int as Compose's packed colour. */
object ColorConversions {
    // Color(Int) reads the int as ARGB, so 0xFF000000.toInt() gives opaque black, and returns the
    // packed ULong.
    fun fromArgb(argb: Int): ULong = Color(argb).value
}

object TextSaverValues {
    /** A Shadow from its packed colour, packed offset and blur radius. */
    fun shadow(color: ULong, offset: Long, blurRadius: Float): Shadow = Shadow(Color(color), Offset(offset), blurRadius)

    /** A TextIndent from the packed TextUnits of its first line and of the rest. */
    fun indent(firstLine: Long, restLine: Long): TextIndent =
        TextIndent(TextValues.textUnit(firstLine), TextValues.textUnit(restLine))
}
