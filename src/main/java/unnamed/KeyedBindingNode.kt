package unnamed

/** Stand-in for the node that KeyedBinding creates: holds the owner and the source it is given. */
class KeyedBindingNode : ModifierNode() {
    /**
     * Both stay null until the binding sets them.
     */
    var owner: BindingOwner? = null
    var source: BindingSource? = null
}
