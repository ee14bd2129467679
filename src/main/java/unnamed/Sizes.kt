/*
 * Adapts compose-foundation's size modifiers for Java callers by wrapping each result in a
 * UiModifier, and halves a size packed into a Long. Each modifier function appends to the chain it
 * is given, so the order of calls sets the order of the modifiers.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * compose-foundation's SizeKt members that its callers call: Modifier.height(dp), width(dp),
 * size(dp), size(width, height), fillMaxWidth(fraction), wrapContentWidth() and fillMaxSize()
 * (FILL_MAX_SIZE), each as a UiModifier.
 */
object Sizes {
    /** The centre of a packed size (Compose's Size.center), packed. */
    @JvmStatic
    fun center(size: Long): Long {
        // The width is held as raw float bits in the high 32 bits and the height in the low 32; a
        // 200 by 100 size gives x = 100f and y = 50f.
        val x = Float.fromBits((size ushr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        // y's bits are masked to 32 because toLong sign-extends a negative float's bits, which
        // would overwrite x's high half.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Built once from the bare Modifier, so it starts a chain rather than extending one.
     */
    @JvmField
    val FILL_MAX_SIZE: UiModifier = UiModifier(Modifier.fillMaxSize())

    @JvmStatic
    fun height(modifier: Modifier, height: Float): UiModifier = UiModifier(modifier.height(height.dp))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): UiModifier = UiModifier(modifier.width(width.dp))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): UiModifier = UiModifier(modifier.size(size.dp))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): UiModifier = UiModifier(modifier.size(width.dp, height.dp))

    /**
     * A fraction of 1f fills the whole maximum width; 0.5f fills half of it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): UiModifier = UiModifier(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun wrapContentWidth(modifier: Modifier): UiModifier = UiModifier(modifier.wrapContentWidth())
}
