/*
 * Wraps compose-foundation's size modifiers as static calls that take plain floats and convert
 * them to dp. For example, j(m, 24f) makes m exactly 24.dp by 24.dp.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A renamed library helper: compose-foundation's SizeKt. Only the members its callers call:
 * `j` is `Modifier.size(dp)` (a square of the given dp), `c` the whole-size fill modifier and
 * `c(m, f)` `fillMaxHeight(f)`, `e` `fillMaxWidth(f)`, `g` `height(dp)`, `n` `width(dp)`.
 */
object cl6 {
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmField
    val c: FillSizeModifier = FillSizeModifier(Modifier.fillMaxSize())

    /**
     * The fraction is of the incoming maximum height: 1f fills it and 0.5f takes half.
     */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
