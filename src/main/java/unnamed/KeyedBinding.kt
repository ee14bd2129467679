/*
 * Supplies a Compose modifier element that builds a KeyedBindingNode and copies the element's
 * owner and source into it. Compose calls create for a new node, and calls update on the existing
 * node only when a new element is unequal to the old one, so equals and hashCode decide when owner
 * and source are pushed again.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class KeyedBinding(val owner: BindingOwner, val source: BindingSource, val key: Any) :
    ModifierNodeElement<ModifierNode>() {
    override fun create(): ModifierNode {
        val node = KeyedBindingNode()
        node.owner = owner
        node.source = source
        return node
    }

    override fun equals(other: Any?): Boolean {
        val bool: Boolean
        if (this !== other) {
            if (other != null) {
                if (KeyedBinding::class == other::class) {
                    val otherBinding = other as KeyedBinding
                    // The owner is compared by identity, the key by value; the source is ignored.
                    if (this.owner === otherBinding.owner && this.key == otherBinding.key) {
                        bool = true
                        return bool
                    }
                }
            }
            bool = false
        } else {
            bool = true
        }
        return bool
    }

    override fun update(node: ModifierNode) {
        // The cast holds because create is the only place nodes for this element are made.
        val bindingNode = node as KeyedBindingNode
        bindingNode.owner = owner
        bindingNode.source = source
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = Hashing.combine(result * 31, false, 31)
        return result + key.hashCode()
    }
}
