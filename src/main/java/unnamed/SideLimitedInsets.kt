/*
 * Limits a WindowInsets to the sides named in an int bit mask. The bits are converted to
 * WindowInsetsSides, and every inset query is delegated to the library's only().
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/**
 * compose-foundation's insets limited to some sides (internal there), handing on to
 * `WindowInsets.only`; the sides come as WindowInsetsSides' int bits (0x10 top, 15 horizontal).
 */
class SideLimitedInsets(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

private fun sidesOf(sides: Int): WindowInsetsSides {
    var result = WindowInsetsSides.Bottom
    var any = false
    fun add(s: WindowInsetsSides) {
        // The first matching side replaces the starting value instead of being added to it. Each
        // later side is combined with plus.
        result = if (any) result + s else s
        any = true
    }
    if (sides and 0x10 != 0) add(WindowInsetsSides.Top)
    if (sides and 0x20 != 0) add(WindowInsetsSides.Bottom)
    if (sides and 15 == 15) add(WindowInsetsSides.Horizontal)
    return result
}
