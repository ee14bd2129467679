/*
 * Compose modifier element that holds four non-negative padding values and writes them into a
 * PaddingNode. Left and right become start and end, with rtlAware always true, so they follow
 * layout direction. Compose compares elements with equals, so it and hashCode cover exactly the
 * four floats.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import unnamed.ThrowHelper.throwIllegalArgument

internal class PaddingElement(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) : ModifierNodeElement<PaddingNode>() {

    init {
        // NaN passes the check; only negative values are rejected
        if (!((left >= 0.0f || left.isNaN()) && (top >= 0.0f || top.isNaN()) &&
                    (right >= 0.0f || right.isNaN()) && (bottom >= 0.0f || bottom.isNaN()))
        ) {
            throwIllegalArgument("Padding must be non-negative")
        }
    }

    /**
     * Left is written to start and right to end; rtlAware is always set, so these sides flip in
     * right-to-left layouts.
     */
    override fun create(): PaddingNode = PaddingNode().apply {
        start = left
        top = this@PaddingElement.top
        end = right
        bottom = this@PaddingElement.bottom
        rtlAware = true
    }

    /**
     * Writes the same fields as create, so an updated node matches a newly created one.
     */
    override fun update(node: PaddingNode) {
        node.start = left
        node.top = top
        node.end = right
        node.bottom = bottom
        node.rtlAware = true
    }

    /**
     * rtlAware is not compared because every instance sets it to true.
     */
    override fun equals(other: Any?): Boolean {
        val y = other as? PaddingElement ?: return false
        return FloatCompare.areEqual(left, y.left) &&
                FloatCompare.areEqual(top, y.top) &&
                FloatCompare.areEqual(right, y.right) &&
                FloatCompare.areEqual(bottom, y.bottom)
    }

    override fun hashCode(): Int {
        // The four floats are folded with multiplier 31, then the hash of the constant true is
        // added for the fixed rtlAware flag.
        return HashUtils.mix(HashUtils.mix(HashUtils.mix(left.hashCode() * 31, top, 31), right, 31), bottom, 31) + true.hashCode()
    }
}
