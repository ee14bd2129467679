package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * A node of a parsed HTML page, as the reading-position paths (FlowUtils2) walk it: jsoup's Node
 * under the page's own names. Each jsoup node has one wrapper per page, so wrappers compare by
 * identity as jsoup's nodes do; {@code parent} is the enclosing element (set again when a node is
 * appended to another element, as the HTML cleaner's copies are).
 */
public abstract class DomNode {
    public final Node node;
    public HtmlElement parent;
    final IdentityHashMap<Node, DomNode> page;

    DomNode(Node node, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
        this.node = node;
        this.parent = parent;
        this.page = page;
        // Registering in the page map lets wrap find this wrapper again instead of making a second
        // one for the same node.
        page.put(node, this);
    }

    DomNode wrap(Node child, HtmlElement parent) {
        // The lookup is by identity, so two equal-looking jsoup nodes still get separate wrappers.
        DomNode known = page.get(child);
        if (known != null) {
            // A known wrapper keeps its stored parent, and the parent passed in here is not
            // applied.
            return known;
        }
        if (child instanceof Element) {
            return new HtmlElement((Element) child, parent, page);
        }
        if (child instanceof TextNode) {
            return new TextItem((TextNode) child, parent, page);
        }
        // jsoup's DataNode holds script and style content. It is named in full because this
        // package has its own DataNode.
        if (child instanceof org.jsoup.nodes.DataNode) {
            return new DataNode((org.jsoup.nodes.DataNode) child, parent, page);
        }
        return new OtherNode(child, parent, page);
    }

    public List<DomNode> childNodes() {
        ArrayList<DomNode> children = new ArrayList<>();
        // Children of a node that is not an element get a null parent.
        HtmlElement self = this instanceof HtmlElement ? (HtmlElement) this : null;
        // Builds a fresh list on each call, in the page's order.
        for (Node child : node.childNodes()) {
            children.add(wrap(child, self));
        }
        return children;
    }

    /** A comment, doctype or data node: it has no text of the page. */
    static final class OtherNode extends DomNode {
        OtherNode(Node node, HtmlElement parent, IdentityHashMap<Node, DomNode> page) {
            super(node, parent, page);
        }
    }
}
