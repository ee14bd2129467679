package unnamed

import kotlin.math.abs

/**
 * The derived values of an AnchoredDragState in its second setup. Kind 0: the target waiting to be
 * applied, else the anchor closest to the offset, else the current value. Kind 1: how far the
 * offset has gone from the current value's anchor towards that one (0 to 1).
 */
class SettledValueLambda(val state: AnchoredDragState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> target()
        else -> {
            val anchors = state.anchors
            val from = anchors.positionOf(state.valueState.value)
            val to = anchors.positionOf(target())
            // For example, from 0 to 100 with offset 25 gives 0.25. Offsets past either end clamp
            // to 0 or 1.
            val distance = abs(to - from)
            // A NaN or near-zero distance, as when both values sit on one anchor, gives 1 rather
            // than a division by zero.
            if (!distance.isNaN() && distance > 1e-6f) {
                ((state.offset - from) / (to - from)).coerceIn(0f, 1f)
            } else {
                1f
            }
        }
    }

    private fun target(): Any? {
        state.targetState.value?.let { return it }
        val offset = state.offsetState.floatValue
        // With a NaN offset no anchor can be closest, so the current value stands.
        if (offset.isNaN()) return state.valueState.value
        return state.anchors.closestValue(offset) ?: state.valueState.value
    }
}
