/*
 * A final subclass of JavaFieldProperty that adds no behaviour, giving JavaFieldProperty instances
 * a distinct type.
 */
package unnamed;

public final class CollectionItem extends JavaFieldProperty {
    /**
     * Passes every argument to JavaFieldProperty unchanged, in the same order.
     */
    public CollectionItem(ReflectDeclaration config, ItemCollection itemCollection, DescriptorModality parent, DeclarationVisibility options, boolean enabled, eo4 policy, DescriptorSource state, ReflectPropertyDescriptor listener, int index, boolean visible, Pair2 pair) {
        super(config, itemCollection, parent, options, enabled, policy, state, listener, index, visible, pair);
    }
}
