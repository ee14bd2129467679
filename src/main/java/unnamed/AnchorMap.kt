package unnamed

import kotlin.math.abs

/**
 * The anchors of an AnchoredDragState in its first setup (a copy of foundation's internal map
 * anchors): the position of each value, and the value closest to a position.
 */
class AnchorMap(val positionsByValue: Map<Any?, Float>) {

    /**
     * NaN for a value with no anchor.
     */
    fun positionOf(value: Any?): Float = positionsByValue[value] ?: Float.NaN

    fun closestValue(position: Float): Any? =
        positionsByValue.minByOrNull { abs(position - it.value) }?.key

    fun closestValueInDirection(position: Float, searchUpwards: Boolean): Any? =
        positionsByValue
            .filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { abs(position - it.value) }?.key

    /**
     * NaN when there are no anchors.
     */
    fun minPosition(): Float = positionsByValue.values.minOrNull() ?: Float.NaN
}
