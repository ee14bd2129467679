/*
 * Provides a Compose modifier element that builds a StylusHoverIconNode with the shared
 * StylusIcons.stylusIcon and an optional touch bounds expansion. update refreshes the node's icon
 * and expansion, and redraws the icon only when it changed and the node is active.
 */
package unnamed

import unnamed.BooleanHashes as HashMixer
import unnamed.StylusIcons as TypeUtils
import androidx.compose.ui.node.DpTouchBoundsExpansion as BoundsExpansion
import androidx.compose.ui.node.ModifierNodeElement

class StylusHoverIconModifierElement(val touchBoundsExpansion: BoundsExpansion?) : ModifierNodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode {
        val expansion = touchBoundsExpansion
        val icon = TypeUtils.stylusIcon
        return StylusHoverIconNode(icon, expansion)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is StylusHoverIconModifierElement) {
                val otherElement = other
                val icon = TypeUtils.stylusIcon
                // Both sides read the icon from the same shared source, so only
                // touchBoundsExpansion decides equality.
                if (icon == icon && Objects2.equals(touchBoundsExpansion, otherElement.touchBoundsExpansion)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun update(node: StylusHoverIconNode) {
        val icon = TypeUtils.stylusIcon
        // refreshIcon runs only when the icon really changed and the node is active.
        if (!Objects2.equals(node.icon, icon)) {
            node.icon = icon
            if (node.active) {
                node.refreshIcon()
            }
        }
        // The expansion is assigned on every update, including null.
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // The icon part and the flag are fixed constants here, so only the expansion's hash makes
        // elements differ.
        val withFlag = HashMixer.hashBoolean(1022 * 31, false, 31)
        val expansion = touchBoundsExpansion
        return withFlag + (expansion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // overrideDescendants is always printed as false.
        return "StylusHoverIconModifierElement(icon=${TypeUtils.stylusIcon}, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
    }
}
