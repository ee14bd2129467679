package unnamed;

import java.util.IdentityHashMap;
import org.jsoup.nodes.Node;

/** A node without children (jsoup's LeafNode): its text content. */
public abstract class LeafNode extends DomNode {
    LeafNode(Node node, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        super(node, parent, page);
    }

    /**
     * The node's own text, since a leaf has no children to contribute any.
     */
    public abstract String content();
}
