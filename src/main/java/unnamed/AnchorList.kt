package unnamed

/**
 * The anchors of an AnchoredDragState in its second setup (a copy of foundation's internal default
 * anchors): the values in order, and the position of each at the same index.
 */
class AnchorList(val keys: List<Any?>, val positions: FloatArray) {

    fun positionOf(value: Any?): Float {
        val index = keys.indexOf(value)
        return if (index == -1) Float.NaN else positions[index]
    }

    override fun equals(other: Any?): Boolean =
        other is AnchorList && keys == other.keys && positions.contentEquals(other.positions)

    override fun hashCode(): Int = 31 * keys.hashCode() + positions.contentHashCode()
}
