package unnamed;

/** jsoup's NodeVisitor under the page's names: head on entering a node, tail on leaving it. */
public interface NodeVisitor {
    /**
     * head runs before a node's children and tail after them.
     */
    void head(DomNode node, int depth);

    void tail(DomNode node, int depth);
}
