package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A renamed library helper: compose-ui-graphics' Color values as the files read them (packed
 * longs): `b` black, `c` white, `f` transparent, `b(alpha, color)` the colour with that alpha (Color.copy).
 */
object ks0 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val c: Long = Color.White.value.toLong()

    /** Color.Transparent. */
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
