package unnamed;

public final class CollectionItem extends b63 {
    /**
     * Passes every argument to b63 unchanged, in the same order.
     */
    public CollectionItem(ReflectDeclaration config, ItemCollection itemCollection, DescriptorModality parent, DeclarationVisibility options, boolean enabled, eo4 policy, lp6 state, ReflectPropertyDescriptor listener, int index, boolean visible, Pair2 pair) {
        super(config, itemCollection, parent, options, enabled, policy, state, listener, index, visible, pair);
    }
}
