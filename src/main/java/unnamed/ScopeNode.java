package unnamed;

/**
 * Stand-in for Compose's LayoutNode as its comparators read it (the library keeps these members
 * internal): depth in the tree, parent, and place order among its siblings.
 */
public abstract class ScopeNode {
    public int depth;

    public abstract ScopeNode getParent();

    /**
     * Meaningful only among nodes that share a parent.
     */
    public abstract int getIndex();
}
