/*
 * Compose modifier element that builds a HolderNode from four values and, on update, relinks the
 * handle and copies the other three onto the node. Equality compares every value by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElement2(
    val handle: NodeHandle,
    val anchor: NodeAnchor,
    val source: SourceSpec,
    val alignment: AlignmentSpec,
) : ModifierNodeElement<HolderNode>() {

    override fun create() = HolderNode(handle, anchor, source, alignment)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NodeElement2 &&
            handle === other.handle &&
            anchor === other.anchor &&
            source === other.source &&
            alignment === other.alignment
    }

    override fun update(node: HolderNode) {
        // Clears the old holder's back-reference first, so the old handle stops pointing at this
        // node.
        node.holder.node = null
        node.holder = handle.also { it.node = node }
        // The state reflects whether the node is attached at the moment of update.
        node.holder.state = if (node.isAttached) ElementState.Attached else ElementState.Detached
        node.anchor = anchor
        node.source = source
        node.alignment = alignment
    }

    override fun hashCode() =
        31 * (31 * (31 * handle.hashCode() + anchor.hashCode()) + source.hashCode()) + alignment.hashCode()
}
