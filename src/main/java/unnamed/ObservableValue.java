package unnamed;

/**
 * The traversal node that MiscLambda's default case visits, written from it: a node that supplies
 * its traversal key (ValueSupplier) and carries an active flag; a visit clears the flag and
 * ValueNotifier tells the node, which reacts in onActiveChanged.
 */
public abstract class ObservableValue extends ModifierNode implements ValueSupplier {
    /**
     * Public so that the visiting code can clear it directly.
     */
    public boolean active;

    /**
     * Called after the flag has changed, so an implementation reads active for the new state.
     */
    public abstract void onActiveChanged();
}
