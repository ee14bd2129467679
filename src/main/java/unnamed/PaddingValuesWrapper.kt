/*
 * Wraps a PaddingValues and forwards every padding query to it; equality and hashing go by the
 * wrapped values.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A renamed library helper: PaddingValues (start, top, end, bottom in dp), which it hands on to. */
class PaddingValuesWrapper(private val values: PaddingValues) : PaddingValues by values {
    /**
     * A bare PaddingValues never equals a wrapper, even with the same paddings.
     */
    override fun equals(other: Any?): Boolean = other is PaddingValuesWrapper && other.values == values

    override fun hashCode(): Int = values.hashCode()

    /**
     * Each float is taken as dp, so 16F becomes 16.dp.
     */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
