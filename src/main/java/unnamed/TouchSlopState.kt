package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * What a touch-slop wait recorded: the overshoot past slop as a packed offset, unspecified until
 * slop is passed.
 */
class TouchSlopState {
    /**
     * Unspecified means slop has not been passed yet. Check for it before using the offset.
     */
    var slopOffset: Long = Offset.Unspecified.packedValue
}
