package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * A renamed library helper: `m` throws IllegalStateException with the message (Kotlin's `error`);
 * an instance of kind 3 is the cross-axis alignment step of Arrangement.spacedBy (start-aligned).
 */
class mn(@JvmField val kind: Int) : (Int, LayoutDirection) -> Int {
    /**
     * kind is never read, so every instance aligns at start: a size of 10 gives 0 left-to-right
     * and 10 right-to-left.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)

    companion object {
        // The return type Nothing lets callers use it where a value is expected.
        @JvmStatic
        fun m(message: String): Nothing = throw IllegalStateException(message)
    }
}
