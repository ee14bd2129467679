package unnamed;

import java.util.List;

/** An entry of a book's table of contents: its title, its key (the location it opens) and its sub-entries. */
public final class TreeNode {
    public final String title;
    public final Object key;
    /**
     * Kept as given, not copied. An empty list makes the entry a leaf.
     */
    public final List children;

    public TreeNode(String title, Object key, List children) {
        this.title = title;
        this.key = key;
        this.children = children;
    }
}
