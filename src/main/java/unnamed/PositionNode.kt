/*
 * Modifier element tied to one pageRef: e() builds a new BrushNodeOwner with pageRef as its brush,
 * h() writes pageRef into a given node's brush, and equality rests on pageRef alone.
 */
package unnamed

class PositionNode(
    val pageRef: PageRef,
) : ModifierElementBase<BrushNodeOwner>() {
    override fun e(): BrushNodeOwner =
        BrushNodeOwner().also { n ->
            n.brush = pageRef
        }

    override fun h(node: BrushNodeOwner) {
        node.brush = pageRef
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionNode) return false
        return pageRef == other.pageRef
    }

    override fun hashCode(): Int = pageRef.value.hashCode()
}
