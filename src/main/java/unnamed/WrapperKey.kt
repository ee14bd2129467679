/*
 * Equality is by identity while hashCode uses source.a; h only casts node to DropTargetNode,
 * throwing for any other type.
 */
package unnamed

class WrapperKey(val source: wm) : ModifierElementBase<AttachAwareNode>() {
    override fun e(): AttachAwareNode = source.a

    override fun equals(other: Any?): Boolean = other === this

    override fun h(node: AttachAwareNode) {
        node as DropTargetNode
    }

    override fun hashCode(): Int = source.a.hashCode()
}
