package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object IdentityElement : ModifierNodeElement<IdentityNode>() {
    override fun create(): IdentityNode {
        return IdentityNode()
    }

    /**
     * Only the single object instance is equal, so every use compares as unchanged and update is
     * never needed.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: IdentityNode) {
        // the element carries no state to pass to the node
    }

    override fun hashCode(): Int {
        // Fixed hash keeps hashCode consistent with the identity-only equals.
        return -1929324230
    }
}
