package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose's Offset boxed from its packed form (x in the high 32 bits, y in the low), for Java callers. */
object OffsetValue {
    /**
     * For example, packed 0x3F80000040000000 gives x 1.0f and y 2.0f; toInt keeps only the low 32
     * bits for y.
     */
    @JvmStatic
    fun box(packed: Long): Any =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
