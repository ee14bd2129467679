/*
 * Wraps one packed colour long and offers preset packed colours plus an alpha-copy helper; every
 * value is Color's ULong bits held as a signed Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A renamed library helper: compose-ui-graphics' Color as the files read it (a packed long): an
 * instance holds one colour in `a` (as ListRowHelpers.u gives LocalContentColor's value); the statics are
 * `b` black, `c` white, `f` transparent, `b(alpha, color)` the colour with that alpha (Color.copy).
 */
class PackedColor(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val c: Long = Color.White.value.toLong()

        /** Color.Transparent. */
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        /**
         * Unpacks the long into a Color, replaces only the alpha and repacks it, keeping the
         * colour space. Example: b(0.5F, PackedColor.b) gives half-transparent black.
         */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
