package unnamed

/**
 * Keys compare by identity, while the hash follows source.a.
 */
class WrapperKey(val source: wm) : ModifierElementBase<qi4>() {
    override fun e(): qi4 = source.a

    override fun equals(other: Any?): Boolean = other === this

    override fun h(node: qi4) {
        node as qq1
    }

    override fun hashCode(): Int = source.a.hashCode()
}
