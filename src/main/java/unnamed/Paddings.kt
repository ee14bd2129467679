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
 * in dp.
 */
open class Paddings(@JvmField val values: PaddingValues) {
    fun startPadding(layoutDirection: LayoutDirection): Float = values.calculateStartPadding(layoutDirection).value

    fun endPadding(layoutDirection: LayoutDirection): Float = values.calculateEndPadding(layoutDirection).value

    companion object {
        @JvmStatic
        fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

        /** The same with Kotlin's default bits: bit 0 leaves horizontal at 0, bit 1 vertical. */
        @JvmStatic
        fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
            padding(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)
    }
}
