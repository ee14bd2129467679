package unnamed;

import java.util.List;

/**
 * Stand-in for compose-ui's SemanticsNode as LayoutTreeUtils (the accessibility traversal order)
 * reads it: its unmerged properties, its id (key), its layout node (owner), its bounds and its
 * children.
 */
public final class LayoutTreeNode implements Boundable {
    public final NodeProperties props;
    public final int key;
    public final LayoutTreeOwner owner;
    private final FloatRect bounds;
    private final List children;

    public LayoutTreeNode(NodeProperties props, int key, LayoutTreeOwner owner, FloatRect bounds, List children) {
        this.props = props;
        this.key = key;
        this.owner = owner;
        this.bounds = bounds;
        // The list is stored as given, not copied, so later changes to it show through
        // getChildren.
        this.children = children;
    }

    @Override
    public FloatRect getBounds() {
        return bounds;
    }

    /**
     * SemanticsNode.getChildren with Kotlin's default-argument mask (bits 0-2: the replaced
     * semantics, fake nodes and deactivated nodes left at their defaults): the node's children.
     */
    public static List getChildren(int defaults, LayoutTreeNode node) {
        // The defaults mask is ignored: the same stored list comes back whatever bits are set.
        return node.children;
    }
}
