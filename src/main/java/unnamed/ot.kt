/*
 * Wraps compose-foundation padding and scroll calls as static functions on plain floats, converted
 * to dp. Where a mask is taken, its set bits mark sides left at 0.dp.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A renamed library helper: compose-foundation's PaddingKt with its default masks. `g(v, 2)` is
 * PaddingValues(horizontal = v), `g(v, 7)` PaddingValues(bottom = v); `g0` padding(all), `h0`
 * padding(horizontal, vertical), `i0` padding(horizontal, vertical) with vertical defaulted (mask
 * 2), `j0` padding(start, top, end, bottom), `k0` the same with the mask's sides left at 0.
 */
object ot {
    /** rememberScrollState(). */
    @JvmStatic
    fun o0(composer: Composer): ScrollState = ScrollAndSizing.rememberScrollState(composer)

    /** verticalScroll(state, enabled). */
    @JvmStatic
    fun p0(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = ScrollAndSizing.verticalScroll(modifier, state, enabled)

    /** padding(paddingValues): the scaffold's inner padding. */
    @JvmStatic
    fun f0(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /**
     * Only mask 7 is treated specially: g(8f, 7) gives 8.dp at the bottom only. g(8f, 2), or any
     * other mask, gives 8.dp left and right and none at top or bottom.
     */
    @JvmStatic
    fun g(value: Float, mask: Int): PaddingValuesWrapper =
        PaddingValuesWrapper(if (mask == 7) PaddingValues(bottom = value.dp) else PaddingValues(horizontal = value.dp))

    @JvmStatic
    fun g0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun h0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Bit 2 zeroes the vertical padding: i0(m, 16f, 4f, 2) pads 16.dp on each side and 0.dp above
     * and below.
     */
    @JvmStatic
    fun i0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun j0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom. For example, mask 10 (2 + 8) keeps start
     * and end and drops top and bottom.
     */
    @JvmStatic
    fun k0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
