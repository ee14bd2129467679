package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Stand-in for the scrolling node that NodeElement3 creates: holds the two leading slots (always
 * null from NodeElement3), the interaction source, the orientation, the scrollable state and the
 * enabled and reverse flags it is given; update puts the same values in the same order.
 */
class ModifierNodeImpl(
    var first: Any?,
    var second: Any?,
    var interactionSource: MutableInteractionSource?,
    var orientation: Orientation,
    var state: ScrollableState,
    var enabled: Boolean,
    var reverseDirection: Boolean,
) : Modifier.Node() {

    /**
     * Assigns all seven fields in constructor order without comparing old and new values, so
     * callers pass every value each time, even unchanged ones. Nothing here requests invalidation.
     */
    fun update(
        first: Any?,
        second: Any?,
        interactionSource: MutableInteractionSource?,
        orientation: Orientation,
        state: ScrollableState,
        enabled: Boolean,
        reverseDirection: Boolean,
    ) {
        this.first = first
        this.second = second
        this.interactionSource = interactionSource
        this.orientation = orientation
        this.state = state
        this.enabled = enabled
        this.reverseDirection = reverseDirection
    }
}
