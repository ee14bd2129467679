/*
 * Compose modifier element that carries an interaction source, a checked flag and an animation
 * spec into a ThumbNode. create starts the initial offset and size as NaN markers that update
 * tests. update copies the fields, asks for a new measurement when checked flips, and creates each
 * animatable once its initial value is a real number. equals and hashCode cover exactly the three
 * constructor fields, so Compose calls update only when one of them differs.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement

private class ThumbElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: Spec,
) : ModifierNodeElement<ThumbNode>() {

    override fun create() = ThumbNode().also {
        it.interactionSource = interactionSource
        it.checked = checked
        it.animationSpec = animationSpec
        it.initialOffset = Float.NaN
        it.initialSize = Float.NaN
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // The comparison must happen before the assignment below; once checked is overwritten, a
        // flip can no longer be detected.
        if (node.checked != checked) {
            ThumbUtils.invalidateMeasurement(node)
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // Each animatable is created at most once, and only after something has replaced the NaN
        // start value; while it is still NaN, the animatable stays null.
        if (node.sizeAnim == null && !node.initialSize.isNaN()) {
            node.sizeAnim = Objects2.animatableOf(node.initialSize)
        }
        if (node.offsetAnim == null && !node.initialOffset.isNaN()) {
            node.offsetAnim = Objects2.animatableOf(node.initialOffset)
        }
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ThumbElement &&
                interactionSource == other.interactionSource &&
                checked == other.checked &&
                animationSpec == other.animationSpec
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
}
