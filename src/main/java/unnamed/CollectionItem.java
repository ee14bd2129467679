package unnamed;

public final class CollectionItem extends b63 {
    /**
     * Passes every argument to b63 unchanged, in the same order.
     */
    public CollectionItem(Declaration config, ItemCollection itemCollection, ni4 parent, Visibility options, boolean enabled, DeclarationName policy, SourceInfo state, PropertyDeclaration listener, int index, boolean visible, Pair2 pair) {
        super(config, itemCollection, parent, options, enabled, policy, state, listener, index, visible, pair);
    }
}
