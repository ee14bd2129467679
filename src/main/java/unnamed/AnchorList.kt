package unnamed

import kotlin.math.abs

/**
 * The anchors of an AnchoredDragState in its second setup (a copy of foundation's internal default
 * anchors): the values in order, the position of each at the same index, and the value closest
 * to a position.
 */
class AnchorList(val keys: List<Any?>, val positions: FloatArray) {

    fun positionOf(value: Any?): Float {
        val index = keys.indexOf(value)
        // An unknown value gives NaN rather than throwing; callers check isNaN.
        return if (index == -1) Float.NaN else positions[index]
    }

    fun closestValue(position: Float): Any? {
        // Empty keys give null.
        var closest: Any? = null
        var distance = Float.POSITIVE_INFINITY
        keys.forEachIndexed { index, key ->
            val d = abs(position - positions[index])
            // With <=, a tie goes to the later key: positions 0 and 100 at position 50 give the
            // second key.
            if (d <= distance) {
                closest = key
                distance = d
            }
        }
        return closest
    }

    override fun equals(other: Any?): Boolean =
        other is AnchorList && keys == other.keys && positions.contentEquals(other.positions)

    /**
     * Follows equals: the keys and the positions' contents.
     */
    override fun hashCode(): Int = 31 * keys.hashCode() + positions.contentHashCode()
}
