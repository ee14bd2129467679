package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding values (compose-foundation's PaddingValues) as DispatchLambda kind 22 reads them, in dp
 * by layout direction; its companion is compose-foundation's Modifier.padding(horizontal, vertical)
 * and padding(start, top, end, bottom) in dp.
 */
open class Paddings(@JvmField val values: PaddingValues) {
    /**
     * A raw dp value. Start is the left side in left-to-right layouts and the right side in
     * right-to-left.
     */
    fun startPadding(layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    fun endPadding(layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value

    /**
     * Each set defaults bit replaces its argument with 0 dp, whatever was passed: paddingSides
     * with defaults 5 zeroes start and end and keeps top and bottom.
     */
    companion object {
        /**
         * Values are in dp; Modifier.padding rejects negative ones.
         */
        @JvmStatic
        fun padding(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
            UiModifier(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

        /** The same with Kotlin's default bits: bit 0 leaves horizontal at 0, bit 1 vertical. */
        @JvmStatic
        fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
            padding(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

        /** The same under the name ReadaloudUtils calls it by. */
        @JvmStatic
        fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
            padding(modifier, horizontal, vertical, defaults)

        /** Modifier.padding(start, top, end, bottom) with the default bits (bit 0 start ... bit 3 bottom at 0). */
        @JvmStatic
        fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier =
            UiModifier(modifier.padding(
                start = if (defaults and 1 != 0) 0.dp else start.dp,
                top = if (defaults and 2 != 0) 0.dp else top.dp,
                end = if (defaults and 4 != 0) 0.dp else end.dp,
                bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
            ))
    }
}
