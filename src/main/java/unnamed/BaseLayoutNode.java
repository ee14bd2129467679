package unnamed;

/** Stand-in for the base of ScopedLayoutNode: keeps the scope and the index it is given. */
public abstract class BaseLayoutNode {
    public final NodeScope scope;
    public final int index;

    /**
     * Both are final, so the scope and index stay as given for the node's lifetime.
     */
    public BaseLayoutNode(NodeScope scope, int index) {
        this.scope = scope;
        this.index = index;
    }
}
