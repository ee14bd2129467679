package unnamed

import kotlin.math.abs

/**
 * The derived values of an AnchoredDragState in its first setup. Kinds 0 and 1: the value being
 * dragged to, else the anchor closest to the offset, else the current value. Kind 2: how far the
 * offset has gone from the current value's anchor towards the closest one (0 to 1).
 */
class AnchoredValueLambda(val state: AnchoredDragState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> {
            val anchors = state.anchorMap
            val from = anchors.positionOf(state.valueState.value)
            val to = anchors.positionOf(closest())
            val distance = abs(to - from)
            // Anchors at the same place, or a NaN position, leave no span to divide by, so the
            // fraction is 1. With from 0, to 100 and offset 25 it is 0.25.
            if (!distance.isNaN() && distance > 1e-6f) {
                ((state.offset - from) / (to - from)).coerceIn(0f, 1f)
            } else {
                1f
            }
        }
        else -> closest()
    }

    private fun closest(): Any? {
        // A value being dragged to wins over the offset.
        state.pendingValueState.value?.let { return it }
        val offset = state.offsetState.floatValue
        // A NaN offset has no position to match, so the current value is used.
        return if (offset.isNaN()) state.valueState.value
        else state.anchorMap.closestValue(offset) ?: state.valueState.value
    }
}
